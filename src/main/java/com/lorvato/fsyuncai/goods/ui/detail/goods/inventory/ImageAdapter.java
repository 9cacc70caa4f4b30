/*
 * Binds a list of image strings to cells of the item_image layout, handing each string to
 * LoadImage to draw into the cell's ImageView at the style150 picture size.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.inventory;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.lorvato.fsyuncai.goods.R;

import java.util.List;

public final class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(List<String> data) {
        // The adapter works on the given list itself, so its caller can fill the list and then
        // hand it back through setNewInstance.
        super(R.layout.item_image, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        ImageView itemImage = (ImageView) holder.getView(R.id.imageView);
        // The same style150 size is requested for every cell.
        LoadImage.Companion.instance().loadImage(itemImage, item, PictureType.style150);
    }
}
