/*
 * Immutable request value holding a latitude and a longitude as strings, both checked to be
 * non-null when it is built.
 */
package com.lorvato.fsyuncai.logic.data.entity.address;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThinkFourAddressRequest {
    @NotNull
    private final String lat;
    @NotNull
    private final String lng;

    public ThinkFourAddressRequest(@NotNull String lat, @NotNull String lng) {
        // A null coordinate throws here; the text is not parsed, so values that are out of range
        // or not numeric are kept as given.
        Intrinsics.checkNotNullParameter(lat, "lat");
        Intrinsics.checkNotNullParameter(lng, "lng");
        this.lat = lat;
        this.lng = lng;
    }

    @NotNull
    public final String getLat() {
        return this.lat;
    }

    @NotNull
    public final String getLng() {
        return this.lng;
    }
}
