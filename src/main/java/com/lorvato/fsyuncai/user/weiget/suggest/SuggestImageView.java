/*
 * Horizontal row of feedback image thumbnails, in edit mode or read-only detail mode as set by the
 * isDetail attribute. In edit mode an add button sits at the end, and new thumbnails go in at the
 * front with a delete icon. The add button is removed once the list reaches the imageCount limit,
 * defaulting to 3, and comes back when a deletion drops the list to one below it. mImages mirrors
 * the thumbnails and is what getImages returns; taps on the add button and on thumbnails go to the
 * ClickImageListener.
 */
package com.lorvato.fsyuncai.user.weiget.suggest;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.databinding.UserSuggestLayoutUploadBinding;

import kotlin.jvm.JvmOverloads;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuggestImageView extends LinearLayout {

    private boolean mIsDetail;

    private int mMaxCount;

    @Nullable
    private ClickImageListener mClickImageListener;

    /**
     * Add button, inflated once on first use and reused each time it is re-added.
     */
    @NotNull
    private final Lazy<View> mBtnAdd;
    @NotNull
    private final ArrayList<String> mImages = new ArrayList<>();

    public final void addImage(@NotNull String url) {
        mImages.add(url);
        // In edit mode the add button is the last child because thumbnails go in at index 0; with
        // limit 3, the third image removes it.
        if (!mIsDetail && mImages.size() >= mMaxCount) {
            removeViewAt(getChildCount() - 1);
        }
        UserSuggestLayoutUploadBinding viewBinding = UserSuggestLayoutUploadBinding.inflate(LayoutInflater.from(getContext()), this, false);
         LoadImage.Companion.instance().loadImage(viewBinding.mIvCover, url);
        if (!mIsDetail) {
            viewBinding.ivDelete.setVisibility(View.VISIBLE);
            viewBinding.ivDelete.setOnClickListener(view -> {
                // Removes the view and the first equal URL; dropping to exactly one below the
                // limit means the button had been removed, so it goes back at the end.
                removeView(viewBinding.getRoot());
                mImages.remove(url);
                if (mImages.size() == mMaxCount - 1) {
                    addView(getMBtnAdd());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            addView(viewBinding.getRoot(), 0);
        } else {
            viewBinding.ivDelete.setVisibility(View.GONE);
            // Detail mode has no add button, so thumbnails are appended in call order.
            addView(viewBinding.getRoot());
        }
        viewBinding.getRoot().setOnClickListener(view -> {
            if (mClickImageListener != null) {
                mClickImageListener.onImage(url);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @NotNull
    public final List<String> getImages() {
        // Returns the live list rather than a copy, so callers see later additions and deletions.
        return mImages;
    }

    private View getMBtnAdd() {
        return mBtnAdd.getValue();
    }

    public final void setClickImageListener(@NotNull ClickImageListener clickImageListener) {
        mClickImageListener = clickImageListener;
    }

    @JvmOverloads
    public SuggestImageView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public SuggestImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public SuggestImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this view as parent for its layout params but not attached; attaching
        // happens through addView.
        mBtnAdd = LazyKt.lazy(new Function0<View>() {
            @Override
            public View invoke() {
                return LayoutInflater.from(context).inflate(R.layout.user_suggest_layout_upload_add, SuggestImageView.this, false);
            }
        });
        setOrientation(HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuggestImageView);
        mIsDetail = ta.getBoolean(R.styleable.SuggestImageView_isDetail, false);
        mMaxCount = ta.getInt(R.styleable.SuggestImageView_imageCount, 3);
        ta.recycle();
        // The add button exists only in edit mode; detail mode starts with no children.
        if (!mIsDetail) {
            addView(getMBtnAdd());
            getMBtnAdd().setOnClickListener(view -> {
                if (mClickImageListener != null) {
                    mClickImageListener.onAdd();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public interface ClickImageListener {
        void onAdd();

        void onImage(@NotNull String imageUrl);
    }
}
