/*
 * Shows scene entries by loading each scene image through the shared image loader, rounding the
 * image's corners and setting the scene title text.
 */
package com.lorvato.fsyuncai.main.ui.category.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.data.SceneEntity;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SceneAdapter extends BaseQuickAdapter<SceneEntity, BaseViewHolder> {
    public SceneAdapter(@NotNull ArrayList<SceneEntity> list) {
        super(R.layout.item_scene, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SceneEntity item) {
        ImageView imageGoods = holder.getView(R.id.imageScene);
        LoadImageStrategy strategy = LoadImage.Companion.instance();
        String sceneImgUrl = item.getSceneImgUrl();
        // Null image URLs are replaced by an empty string, so the loader call still happens with a
        // non-null argument.
        if (sceneImgUrl == null) {
            sceneImgUrl = "";
        }
        strategy.loadBannerImage(imageGoods, sceneImgUrl);
        // The corner radius is 8 dp converted to pixels. It is applied on every bind to the same
        // view the image was loaded into.
        BannerUtils.setBannerRound(imageGoods, UIUtils.dip2px(8));
        holder.setText(R.id.tvSceneName, item.getSceneTitle());
    }
}
