/*
 * Keeps relative endpoint paths as compile-time constants, so that FileUploadApi can use them
 * inside @POST annotations.
 */
package attachment.api;

import org.jetbrains.annotations.NotNull;

public final class UploadPaths {

    @NotNull
    public final static String previewUrlPath = "baseservice/getPreviewUrlFromYCOSS";

    @NotNull
    public final static String addJobPath = "upload-center/file/addJob";

    public static final UploadPaths INSTANCE = new UploadPaths();
}
