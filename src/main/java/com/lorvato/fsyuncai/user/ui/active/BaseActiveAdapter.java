/*
 * Base adapter for rows built from the user_item_active layout. On each bind it looks up nine
 * child views by id and stores them in adapter-level fields, and subclasses read them back through
 * getters that throw if a field was never set. The fields belong to the adapter rather than to a
 * holder, so they point at whichever row was bound last. They are therefore only meaningful inside
 * the current onBindView, after super has run. setHighlightText bolds a prefix of a TextView's
 * text.
 */
package com.lorvato.fsyuncai.user.ui.active;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.user.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BaseActiveAdapter<T> extends BaseRvAdapter<T> {

    /**
     * These fields start null and are assigned only by onBindView or by the setters below.
     */
    public ImageView coverView;
    public LinearLayout coverLayout;
    public TextView tagView;
    public TextView priceView;
    public TextView conditionView;
    public TextView tv1;
    public TextView tv2;
    public TextView tv3;
    public TextView tv4;


    // Renders the first index characters in bold and the rest as plain text.
    public void setHighlightText(@NotNull TextView textView, @NotNull String text, int index) {
        // This needs 0 <= index <= text.length(), or substring throws
        // StringIndexOutOfBoundsException. For example, "abcdefg" with index 5 gives the markup
        // "<strong>abcde</strong>fg".
        String left = text.substring(0, index);
        String right = text.substring(index, text.length());
        // Whatever getHtmlSpan returns is what the TextView shows.
        textView.setText(UIUtils.INSTANCE.getHtmlSpan("<strong>" + left + "</strong>" + right));
    }

    @NotNull
    public final ImageView getCoverView() {
        ImageView imageView = this.coverView;
        if (imageView != null) {
            return imageView;
        }
        // The throw names the layout id instead of the field; it always leaves the method, so the
        // return null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mIvCover");
        return null;
    }

    @NotNull
    public final LinearLayout getCoverLayout() {
        LinearLayout linearLayout = this.coverLayout;
        if (linearLayout != null) {
            return linearLayout;
        }
        // Same pattern as getCoverView: accessing the field before the first bind throws, naming
        // mLayCover.
        Intrinsics.throwUninitializedPropertyAccessException("mLayCover");
        return null;
    }

    @Override
    @CallSuper
    public void onBindView(@NotNull BaseRvAdapter.Companion.BaseRvHolder holder, T data) {
        // Each lookup is cast to the expected widget class, so a view of another type under that
        // id throws ClassCastException. A null lookup leaves the field null, and its getter throws
        // when read.
        setCoverView((ImageView) holder.findViewById(R.id.mIvCover));
        setCoverLayout((LinearLayout) holder.findViewById(R.id.mLayCover));
        setTagView((TextView) holder.findViewById(R.id.mTagView));
        setPriceView((TextView) holder.findViewById(R.id.mTvPrice));
        setConditionView((TextView) holder.findViewById(R.id.mTvCondition));
        setTv1((TextView) holder.findViewById(R.id.mTv1));
        setTv2((TextView) holder.findViewById(R.id.mTv2));
        setTv3((TextView) holder.findViewById(R.id.mTv3));
        // All nine fields are set before a subclass's code runs, which is why subclasses must call
        // this first.
        setTv4((TextView) holder.findViewById(R.id.mTv4));
    }

    @NotNull
    public final TextView getTagView() {
        TextView textView = this.tagView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTagView");
        return null;
    }

    @NotNull
    public final TextView getTv1() {
        TextView textView = this.tv1;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTv1");
        return null;
    }

    @NotNull
    public final TextView getTv2() {
        TextView textView = this.tv2;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTv2");
        return null;
    }

    @NotNull
    public final TextView getTv3() {
        TextView textView = this.tv3;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTv3");
        return null;
    }

    @NotNull
    public final TextView getTv4() {
        TextView textView = this.tv4;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTv4");
        return null;
    }

    @NotNull
    public final TextView getConditionView() {
        // Like the other getters, this throws until onBindView or setConditionView has stored a
        // view.
        TextView textView = this.conditionView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTvCondition");
        return null;
    }

    public final void setConditionView(@NotNull TextView textView) {
        this.conditionView = textView;
    }

    @NotNull
    public final TextView getPriceView() {
        TextView textView = this.priceView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTvPrice");
        return null;
    }

    public BaseActiveAdapter(@NotNull ArrayList<T> mDatas, @NotNull Context context) {
        // Every subclass shares the one layout, so each id looked up in onBindView must exist in
        // user_item_active.
        super(mDatas, R.layout.user_item_active, context);
    }

    /**
     * The setters assign without checks; onBindView overwrites each value on the next bind.
     */
    public final void setCoverView(@NotNull ImageView imageView) {
        this.coverView = imageView;
    }

    public final void setCoverLayout(@NotNull LinearLayout linearLayout) {
        this.coverLayout = linearLayout;
    }

    public final void setPriceView(@NotNull TextView textView) {
        this.priceView = textView;
    }

    public final void setTagView(@NotNull TextView textView) {
        this.tagView = textView;
    }

    public final void setTv1(@NotNull TextView textView) {
        this.tv1 = textView;
    }

    public final void setTv2(@NotNull TextView textView) {
        this.tv2 = textView;
    }

    public final void setTv3(@NotNull TextView textView) {
        this.tv3 = textView;
    }

    public final void setTv4(@NotNull TextView textView) {
        this.tv4 = textView;
    }
}
