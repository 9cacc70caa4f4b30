/*
 * Describes a search page network call that passes a category id and an optional brand id to the
 * SearchApi Retrofit interface. The response comes back as a String Observable.
 */
package app.request2;

import goods.api.SearchApi;
import network.BaseRequest;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

public final class SearchPageRequest extends BaseRequest<String> {

    public final int categoryId;
    @Nullable
    public final Integer brandId;

    public SearchPageRequest(int categoryId, @Nullable Integer brandId) {
        super();
        this.categoryId = categoryId;
        this.brandId = brandId;
    }

    @Override
    @NotNull
    public Observable<String> createService(@NotNull Retrofit retrofit) {
        return retrofit.create(SearchApi.class).searchPage(categoryId, brandId);
    }
}
