/*
 * Builds and tints drawables for views. createRoundedDrawable makes a solid-color rounded
 * rectangle. The two image setters load a drawable resource, pass it through tintDrawable and put
 * the result into an ImageView. The setters differ only in whether the tint arrives as a color int
 * or as a color resource resolved with ContextCompat.getColor.
 */
package app.agreement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 设置圆角背景的代码
 */
public final class DrawableUtils {

    @NotNull
    public static final DrawableUtils INSTANCE = new DrawableUtils();

    /**
     * Shape 0 is GradientDrawable.RECTANGLE, and radius is applied to all four corners as a pixel
     * value.
     */
    @NotNull
    public final Drawable createRoundedDrawable(int color, int radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    public final void setRoundedImage(@DrawableRes int resId, int color, @NotNull ImageView imageView, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // A resource that cannot be resolved to a drawable leaves the ImageView's current image
        // untouched.
        if (drawable != null) {
            imageView.setImageDrawable(tintDrawable(drawable, color));
        }
    }

    public final void setTintedImageFromColorRes(@DrawableRes int resId, @ColorRes int colorRes, @NotNull ImageView imageView, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            imageView.setImageDrawable(tintDrawable(drawable, ContextCompat.getColor(context, colorRes)));
        }
    }

    public final Drawable tintDrawable(Drawable drawable, int color) {
        // mutate gives the wrapped drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource that share its constant state.
        Drawable mutate = DrawableCompat.wrap(drawable).mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "wrap(drawable).mutate()");
        DrawableCompat.setTint(mutate, color);
        return mutate;
    }
}
