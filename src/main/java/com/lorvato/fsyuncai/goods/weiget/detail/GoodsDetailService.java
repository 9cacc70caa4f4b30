/*
 * A custom ConstraintLayout that only inflates its service layout into itself; no data is bound
 * here, so what it shows comes from the layout alone.
 */
package com.lorvato.fsyuncai.goods.weiget.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvato.fsyuncai.goods.databinding.GoodsLayoutDetailServiceBinding;

import kotlin.jvm.JvmOverloads;

public final class GoodsDetailService extends ConstraintLayout {

    @JvmOverloads
    public GoodsDetailService(Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public GoodsDetailService(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public GoodsDetailService(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is not kept, so no method in this class updates the inflated views.
        GoodsLayoutDetailServiceBinding.inflate(LayoutInflater.from(context), this);
    }
}
