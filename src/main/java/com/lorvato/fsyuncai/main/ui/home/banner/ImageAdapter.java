/*
 * Supplies the pages of a banner carousel. onCreateHolder builds one full-size ImageView with
 * rounded corners for each page without inflating a layout, and onBindView loads each BannerBean's
 * picture URL into that view. The holder keeps the view as its only state, so binding relies on
 * onCreateHolder having created an ImageView.
 */
package com.lorvato.fsyuncai.main.ui.home.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.main.data.BannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.ImageHolder> {
    public ImageAdapter(@NotNull List<BannerBean> imageUrls) {
        super(imageUrls);
        // The null check runs only after super has already received the list.
        Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
    }

    @Override
    public void onBindView(@NotNull ImageHolder holder, @NotNull BannerBean data, int position, int size) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        String imagePath = data.getPicUrl();
        // A null picture URL skips loading, and the view is not cleared.
        if (imagePath != null) {
            LoadImage.Companion.instance().loadBannerImage(holder.getImageView(), imagePath);
        }
    }

    @Override
    @NotNull
    public ImageHolder onCreateHolder(@Nullable ViewGroup parent, int viewType) {
        // parent is declared nullable but must be non-null here; a null parent throws before any
        // view is created.
        Intrinsics.checkNotNull(parent);
        Context context = parent.getContext();
        ImageView imageView = new ImageView(context);
        // -1 is MATCH_PARENT for both width and height, so the image fills the page. FIT_XY
        // stretches it to those bounds without keeping its aspect ratio.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The corner radius is 8dp, converted to pixels for the screen density.
        BannerUtils.setBannerRound(imageView, (float) UIUtils.dip2px(8));
        return new ImageHolder(imageView);
    }

    /**
     * Holds the page's ImageView so onBindView can reach it without looking it up again.
     */
    public static final class ImageHolder extends RecyclerView.ViewHolder {
        @NotNull
        public ImageView imageView;

        public ImageHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The cast requires the passed view to be an ImageView, which onCreateHolder provides;
            // any other view type throws ClassCastException.
            this.imageView = (ImageView) view;
        }

        @NotNull
        public final ImageView getImageView() {
            return this.imageView;
        }

        public final void setImageView(@NotNull ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.imageView = imageView;
        }
    }
}
