/*
 * Wraps one file URL as a network request: given a Retrofit instance, createService builds the
 * FileUploadApi proxy and returns the Observable from getPreviewUrl for that URL, which emits a
 * string.
 */
package file.download;

import attachment.api.FileUploadApi;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import network.BaseRequest;

import retrofit2.Retrofit;

public final class FileDownloadFactory extends BaseRequest<String> {

    @NotNull public final String fileUrl;

    public FileDownloadFactory(@NotNull String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @NotNull
    public final String getFileUrl() {
        return fileUrl;
    }

    @NotNull
    @Override
    public Observable<String> createService(@NotNull Retrofit retrofit) {
        FileUploadApi api = retrofit.create(FileUploadApi.class);
        return api.getPreviewUrl(this.fileUrl);
    }

}
