/*
 * Immutable request value carrying a search keyword and a city name, both required to be non-null
 * when it is built.
 */
package com.lorvato.fsyuncai.logic.data.entity.address;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThinkAddressRequest {
    @NotNull
    private final String keyword ;

    @NotNull
    private final String cityName ;

    public ThinkAddressRequest(@NotNull String keyword, @NotNull String cityName) {
        // Kotlin's Intrinsics check throws at once if either argument is null and names the
        // parameter, so the getters never return null; empty strings still pass.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        this.keyword = keyword;
        this.cityName = cityName;
    }

    @NotNull
    public final String getKeyword() {
        return this.keyword;
    }

    @NotNull
    public final String getCityName() {
        return this.cityName;
    }
}
