/*
 * Request body for search association, holding a query string, a city code and a platform type.
 * The no-arg and query-only constructors pass masks to the masked constructor. That constructor
 * fills defaults from FsyuncaiApp and AccountManager, then delegates to the three-argument
 * constructor, which assigns the fields.
 */
package com.lorvato.fsyuncai.goods.service.body;

import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchAssociationBody {
    @NotNull
    private String cityCode;
    @Nullable
    private Integer platformType;
    @Nullable
    private String queryString;

    public SearchAssociationBody() {
        // Mask 7 sets all three bits: the query becomes "", the city code becomes the current
        // FsyuncaiApp.cityId() as a string, and the platform type is derived from the account
        // type.
        this(null, null, null, 7, null);
    }

    /**
     * The query with the default city and platform type (mask 6).
     */
    public SearchAssociationBody(@Nullable String queryString) {
        this(queryString, null, null, 6, null);
    }

    public SearchAssociationBody(@Nullable String queryString, @NotNull String cityCode, @Nullable Integer platformType) {
        this.queryString = queryString;
        this.cityCode = cityCode;
        this.platformType = platformType;
    }

    // Each set bit of mask replaces the matching argument with its default value;
    // the default platform type follows the account type (10 -> 1, 20/30 -> 2, else 3).
    public SearchAssociationBody(String queryString, String cityCode, Integer platformType, int mask, DefaultConstructorMarker marker) {
        // Bits: 1 queryString, 2 cityCode, 4 platformType. getUserInfo() is called again for each
        // comparison; for example, account type 30 fails the check for 10, then matches 30 and
        // yields 2.
        this((mask & 1) != 0 ? "" : queryString, (mask & 2) != 0 ? String.valueOf(FsyuncaiApp.cityId()) : cityCode, (mask & 4) != 0 ? Integer.valueOf(AccountManager.Companion.getUserInfo().accountType() == 10 ? 1 : AccountManager.Companion.getUserInfo().accountType() == 20 || AccountManager.Companion.getUserInfo().accountType() == 30 ? 2 : 3) : platformType);
    }


    @NotNull
    public final String getCityCode() {
        return this.cityCode;
    }

    @Nullable
    public final Integer getPlatformType() {
        return this.platformType;
    }

    @Nullable
    public final String getQueryString() {
        return this.queryString;
    }

    public final void setCityCode(@NotNull String cityCode) {
        this.cityCode = cityCode;
    }

    public final void setPlatformType(@Nullable Integer platformType) {
        this.platformType = platformType;
    }

    public final void setQueryString(@Nullable String queryString) {
        this.queryString = queryString;
    }
}
