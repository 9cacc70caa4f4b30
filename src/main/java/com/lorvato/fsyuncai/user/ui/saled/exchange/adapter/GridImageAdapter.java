/*
 * Shows the user's picked images in a RecyclerView grid with an add cell after them. While the
 * list holds fewer than maxSelectNum images, the count is the list size plus one, and the position
 * equal to the list size is the add cell. Tapping the add cell calls the add listener. Each
 * picture cell loads its image with Glide using rounded corners, removes itself from the shared
 * list when its delete icon is tapped, and reports taps on the cell to the optional item listener.
 * The media list is shared state: setList replaces it, and delete clicks change it in place and
 * notify the adapter.
 */
package com.lorvato.fsyuncai.user.ui.saled.exchange.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.user.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 用户删除、新增等图片
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public LayoutInflater inflater;
    /**
     * View type codes returned by getItemViewType; both types use one layout and differ only in
     * how onBindViewHolder fills it.
     */
    public final static int TYPE_ADD = 1;
    public final static int TYPE_PICTURE = 2;
    public Context context;
    /**
     * 点击添加图片
     */
    public OnAddClickListener addClickListener;
    /**
     * Starts empty, so before setList is called the grid shows just the add cell (count 0+1 = 1).
     */
    public List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * 最大选中图片数
     */
    public int maxSelectNum = 9;


    /**
     * 常规构造函数
     */
    public GridImageAdapter(Context context, OnAddClickListener addClickListener) {
        this.context = context;
        // The inflater is created once from the given context and reused for every cell.
        inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
    }

    /**
     * 显示数据
     */
    public void setList(List<LocalMedia> mediaList) {
        // Stores the caller's list object as is, so later delete clicks remove from the caller's
        // list; no change notification is sent here, and the list must be non-null because
        // getItemCount calls size() on it.
        this.mediaList = mediaList;
    }


    /**
     * For example, 3 images with a limit of 9 give 4 cells, the last being the add cell; with 9
     * images the count stays 9 and no add cell appears.
     */
    @Override
    public int getItemCount() {
        //如果传递过来的  点击图片集合列表大小 < 需要最大传递的列表大小（即9） 则  size+1 否则=size
        return mediaList.size() < maxSelectNum ? mediaList.size() + 1 : mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? TYPE_ADD : TYPE_PICTURE;
    }

    /**
     * 是否为添加图片的位置
     */
    public final boolean isAddPosition(int position) {
        // The add cell sits just after the last image; with 3 images, position 3 is the add cell,
        // and once the list reaches the limit that position falls outside the count.
        int size = mediaList.size() == 0 ? 0 : mediaList.size();
        return position == size;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share this layout; binding shows or hides its three image views to
        // choose the look.
        View view = inflater.inflate(R.layout.order_item_upload_preview, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            //第一个显示发从背景   另外的都不显示
            holder.getPhotoView().setVisibility(View.VISIBLE);
            holder.getPhotoView().setImageResource(R.drawable.order_ic_add);
            // The add listener is called without a null check, so one must be passed to the
            // constructor before the add cell is tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    addClickListener.onAddClick();
                    // The click is reported to the analytics helper after the app's handler has
                    // run.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // INVISIBLE keeps the delete icon's space in the layout, while GONE removes the image
            // view from layout entirely.
            holder.getDeleteView().setVisibility(View.INVISIBLE);
            holder.getImageView().setVisibility(View.GONE);

        } else {
            //隐藏发布  显示删除
            holder.getPhotoView().setVisibility(View.GONE);
            holder.getDeleteView().setVisibility(View.VISIBLE);
            holder.getImageView().setVisibility(View.VISIBLE);
            holder.getDeleteView().setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Reads the position at click time rather than the bound position, because
                    // earlier deletions shift items; NO_POSITION means the holder is no longer
                    // laid out, and then nothing is removed.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        //删除数据 刷新  最新的
                        mediaList.remove(index);
                        // For example, deleting index 1 from 3 images leaves 2; the removal is
                        // announced at 1, then positions 1 and 2 are rebound, refreshing the moved
                        // image and the add cell that now sits at 2.
                        notifyItemRemoved(index);
                        notifyItemRangeChanged(index, mediaList.size());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            LocalMedia media = mediaList.get(position);
            String mimeType = media.getMimeType();
            String path = "";
            // Picks the file to show: a cut but uncompressed image uses the cut path, any
            // compressed image uses the compressed path even if it was also cut, and otherwise the
            // original path is used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

/**
 * 图片
 */
            //加载压缩后大小
            if (media.isCompressed()) {
                String compressPath = media.getCompressPath();
                File file = new File(compressPath);
                long length = file.length() / 1024;
            }

            int pictureType = PictureMimeType.getMimeType(media.getMimeType());

            // Centre-crops into the cell, shows the placeholder while loading, and caches both the
            // source data and the transformed result on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // asBitmap makes Glide deliver a Bitmap, which the custom target below needs so it can
            // wrap the image in a rounded drawable.
            Glide.with(holder.itemView.getContext())
                    .asBitmap()
                    .load(path)
                    .apply(options)
                    .into(new BitmapImageViewTarget(holder.getImageView()) {
                        @Override
                        public void setResource(Bitmap resource) {
                            // Replaces the plain bitmap the base target would set with a drawable
                            // whose corner radius is 8 pixels.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(8);
                            holder.getImageView().setImageDrawable(circularBitmapDrawable);
                        }
                    });


            //整体点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The item listener is optional; it receives the live adapter position, which
                    // RecyclerView reports as NO_POSITION (-1) while the holder is not laid out.
                    if (itemClickListener != null) {
                        int adapterPosition = holder.getAdapterPosition();
                        //点击每个item
                        itemClickListener.onItemClick(adapterPosition, v);

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * Looks up the three image views once per holder, so binding does not repeat findViewById; the
     * getters return these same final fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView photoView;
        public final ImageView deleteView;
        public final ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.ivOrderPhoto);
            deleteView = itemView.findViewById(R.id.ivOrderDelete);
            imageView = itemView.findViewById(R.id.ivOrderImg);
        }


        /**
         * 获取Photo
         */
        public ImageView getPhotoView() {
            return photoView;
        }

        /**
         * 获取delete
         */
        public ImageView getDeleteView() {
            return deleteView;
        }

        /**
         * 获取img
         */
        public ImageView getImageView() {
            return imageView;
        }


    }


    /**
     * The limit decides the count and whether the add cell appears, e.g. a limit of 0 leaves only
     * the images; the adapter is not notified here.
     */
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }


    /**
     * Optional listener for taps on picture cells; while it is null, taps are only reported to the
     * analytics helper.
     */
    public OnItemClickListener2 itemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, View v);
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
