/*
 * Loads images into an ImageView through Glide, turning each overload's input into one Glide
 * request that ends in the given view. Inputs are a URL string, a drawable resource id, a file or
 * a bitmap, plus an optional radius, options or picture type. Each method first checks its
 * non-null parameters and returns without loading when the view has no context. It then picks its
 * placeholder and error drawables by comparing the platformType field, read once when the loader
 * is built, against one fixed platform value. The methods share no other state and can be called
 * in any order.
 */
package com.dalnevio.repo.art.network.loadimg.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.dalnevio.repo.art.uitls.GetSDKValueHelper;
import com.dalnevio.repo.base.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GlideLoad implements LoadImageStrategy {

    /**
     * 从 SDK 配置读取的 PLATFORM_TYPE
     * 值为 gongpinyuncai 时使用 gp 系列的占位图
     */
    @NotNull
    private final String platformType = GetSDKValueHelper.Companion.getInstance().getSDKValue("PLATFORM_TYPE");

    /**
     * Returns the value captured at construction; the field is final, so a later change to the SDK
     * setting is not seen by this instance.
     */
    @NotNull
    public final String getPlatformType() {
        return platformType;
    }

    @Override
    public void loadAvatar(@NotNull ImageView imageView, @NotNull String url) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");

        // A null context ends the call silently, leaving whatever the view already shows.
        if (imageView.getContext() == null) return;
        // Here the placeholder and error image are always the default person photo, whatever the
        // platform. The circle crop is applied only to the loaded bitmap, so the placeholder and
        // error image appear uncropped.
        Glide.with(imageView.getContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .placeholder(ResourcesCompat.getDrawable(imageView.getContext().getResources(), R.drawable.person_icon_default_photo, null))
                        .error(ResourcesCompat.getDrawable(imageView.getContext().getResources(), R.drawable.person_icon_default_photo, null))
                )
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);


    }

    @Override
    public void loadBannerImage(@NotNull ImageView imageView, @NotNull String url) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = imageView.getContext();
        if (context == null) return;
        // Both the error and placeholder images are the banner default picked by platform. No
        // transformation is set, so the image follows the view's own scale type.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions()
                .error(Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.gp_icon_banner_default : R.drawable.icon_banner_default)
                .placeholder(Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.gp_icon_banner_default : R.drawable.icon_banner_default)
        ).load(url).into(imageView);

    }

    @Override
    public void loadImage(@NotNull ImageView imageView, int resId, @Nullable RequestOptions requestOptions) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        if (context == null) return;
        // A non-null requestOptions replaces the platform placeholders entirely, so a caller that
        // passes options without a placeholder gets none. The resource id goes through Glide
        // rather than being set directly on the view.
        Glide.with(context)
                .setDefaultRequestOptions(requestOptions == null ? new RequestOptions()
                        .placeholder(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null))
                        .error(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null)) : requestOptions
                )
                .load(resId)
                .into(imageView);

    }

    @Override
    public void loadImageGifUrl(@NotNull ImageView imageView, @NotNull String url, boolean isGif) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        // Both branches cache only the decoded resource on disk (DiskCacheStrategy.RESOURCE), not
        // the original download. isGif only decides whether the platform placeholder and error
        // drawables are set; the false branch sets neither.
        if (isGif) {

            Context context = imageView.getContext();
            if (context == null) return;
            Glide.with(context)
                    .setDefaultRequestOptions(new RequestOptions()
                            .error(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null))
                            .placeholder(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null)))
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);

        } else {

            Context context = imageView.getContext();
            if (context == null) return;
            Glide.with(context)
                    .setDefaultRequestOptions(new RequestOptions())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);

        }

    }

    @Override
    public void loadRoundImage(@NotNull ImageView imageView, @NotNull String url, @Nullable RequestOptions requestOptions) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = imageView.getContext();
        if (context == null) return;
        // As in the resource-id loader, passing options drops the platform placeholder and error
        // drawables. Any rounding comes only from the caller's options, because the null case adds
        // no transformation.
        Glide.with(context)
                .setDefaultRequestOptions(requestOptions == null ? new RequestOptions()
                        .placeholder(Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder)
                        .error(Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder) : requestOptions)
                .load(url)
                .into(imageView);

    }

    @Override
    public void loadBannerImage(@NotNull ImageView imageView, @NotNull String url, int radius) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = imageView.getContext();
        if (context == null) return;
        // The radius is in pixels, as RoundedCorners takes it. For example, radius 16 rounds each
        // corner of the loaded bitmap with a 16-pixel arc, while the placeholder and error banners
        // stay unrounded.
        Glide.with(context).setDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(radius))
                .error(Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.gp_icon_banner_default : R.drawable.icon_banner_default)
                .placeholder(Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.gp_icon_banner_default : R.drawable.icon_banner_default)
        ).load(url).into(imageView);

    }

    @Override
    public void loadRoundImage(@NotNull ImageView imageView, @NotNull String url, int radius, @Nullable PictureType pictureType) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = imageView.getContext();
        if (context == null) return;
        // Like the rounded banner loader but with the general platform placeholder. The URL is
        // loaded as given, without the picture-type rewrite used by the loadImage overloads.
        Glide.with(context).setDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(radius))
                .error(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null))
                .placeholder(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null))
        ).load(url).into(imageView);

    }

    @Override
    public void loadAvatar(@NotNull ImageView imageView, @NotNull File file, int radius) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(file, "file");

        if (imageView.getContext() == null) return;
        // The file is decoded for a 100 by 100 pixel target whatever the view's size, and corners
        // are rounded on that decoded bitmap. The radius therefore applies to that small image,
        // which is then scaled into the view. Only a placeholder is set here.
        final RoundedCorners roundedCorners = new RoundedCorners(radius);
        final RequestOptions overrideRequestOptions = (RequestOptions) RequestOptions.bitmapTransform(roundedCorners).override(100, 100);
        Glide.with(imageView.getContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .placeholder(Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder)
                )
                .load(file)
                .apply(overrideRequestOptions)
                .into(imageView);

    }

    // 可兼容，没有具体pictureType也行
    @Override
    public void loadImage(@NotNull ImageView imageView, @NotNull String url, @Nullable PictureType pictureType) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = imageView.getContext();
        if (context == null) return;
        // The URL is first passed with pictureType to GlideManager's rewrite helper. The rewritten
        // address is what Glide fetches and keys its cache on.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions()
                .error(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null))
                .placeholder(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null))
        ).load(GlideManager.INSTANCE.replacePictureUrlToComfortableUrl(url, pictureType)).into(imageView);

    }

    @Override
    public void loadRoundImage(@NotNull ImageView imageView, @NotNull String url) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = imageView.getContext();
        if (context == null) return;
        // centerInside and circleCrop are both set on the options. Placeholder and error come from
        // the platform check, and the URL is not rewritten.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions()
                .centerInside()
                .circleCrop()
                .placeholder(Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder)
                .error(Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder)
        ).load(url).into(imageView);

    }

    @Override
    public void loadImage(@NotNull ImageView imageView, @NotNull String url) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = imageView.getContext();
        if (context == null) return;
        // A plain URL load with the platform placeholder and error drawables, with no
        // transformation and no rewrite.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions()
                .error(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null))
                .placeholder(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null))
        ).load(url).into(imageView);

    }

    @Override
    public void loadImage(@NotNull ImageView imageView, @NotNull String url, boolean isFxst, @Nullable PictureType pictureType) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = imageView.getContext();
        if (context == null) return;
        // The URL is rewritten for pictureType as in the three-argument overload. The listener
        // below then switches the view's scale type depending on the outcome.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions()
                .error(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null))
                .placeholder(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null))

        ).load(GlideManager.INSTANCE.replacePictureUrlToComfortableUrl(url, pictureType))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object o, @Nullable Target<Drawable> target, boolean b) {
                        // On failure the error drawable is centred at its own size instead of
                        // being stretched. Returning false lets Glide still put the error drawable
                        // into the view.
                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@Nullable Drawable drawable, @Nullable Object o, @Nullable Target<Drawable> target, @Nullable DataSource dataSource, boolean b) {
                        // A loaded image is stretched to fill the view exactly, ignoring aspect
                        // ratio. The scale type is set on the view itself, so it stays for later
                        // loads into the same view until something changes it.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        return false;
                    }
                })
                .into(imageView);

    }

    @Override
    public void loadImage(@NotNull ImageView imageView, @NotNull File file) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(file, "file");
        Context context = imageView.getContext();
        if (context == null) return;
        // Local files get only the platform placeholder, with no transformation or error drawable.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions()
                .placeholder(Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder
                )).load(file).into(imageView);

    }

    @Override
    public void loadImage(@NotNull ImageView imageView, @NotNull Bitmap bitmapImage) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(bitmapImage, "bitmap");
        if (imageView.getContext() == null) return;
        // The caller's bitmap is handed over: either listener path may recycle it, so the caller
        // must not draw or reuse it after this call.
        Glide.with(imageView.getContext()).setDefaultRequestOptions(new RequestOptions()
                .placeholder(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null))
                .error(ResourcesCompat.getDrawable(imageView.getContext().getResources(), Intrinsics.areEqual(this.platformType, "gongpinyuncai") ? R.drawable.placeholder_gp : R.drawable.placeholder, null))
        ).load(bitmapImage).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object o, @Nullable Target<Drawable> target, boolean b) {
                // Returning true tells Glide the failure is handled, so the target does not put
                // the error drawable into the view.
                bitmapImage.recycle();//将bitmap回收
                return true;
            }

            // The view is set by hand only when b, the first-resource flag, is true, and the
            // source bitmap is recycled only when it is not shown.
            @Override
            public boolean onResourceReady(@Nullable Drawable drawable, @Nullable Object o, @Nullable Target<Drawable> target, @Nullable DataSource dataSource, boolean b) {
                // Because the method returns true, Glide does not pass the resource to the view
                // target. setImageDrawable here is therefore the only step that shows the image.
                if (drawable != null && b) {
                    imageView.setImageDrawable(drawable);
                } else {
                    bitmapImage.recycle();//将bitmap回收
                }
                return true;
            }
        }).into(imageView);

    }
}
