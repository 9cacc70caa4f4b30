/*
 * A vertical LinearLayout: every public constructor ends in the three-argument one, which passes
 * its arguments to the framework constructor and then sets vertical orientation, so children stack
 * top to bottom whatever the XML says.
 */
package com.lorvato.fsyuncai.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddGoodLayout extends LinearLayout {

    // Fills in the defaults for the overloads below: bit 2 clears the attribute set, bit 4 the style.
    public AddGoodLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public AddGoodLayout(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set and the style both take their defaults,
        // null and 0.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public AddGoodLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public AddGoodLayout(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(VERTICAL);
    }
}
