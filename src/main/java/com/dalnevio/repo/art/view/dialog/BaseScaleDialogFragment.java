/*
 * Dialog-fragment base with a typed view binding, shown centred with the scale dialog style, and
 * with both cancel hooks returning false. getContentView inflates the binding through initBinding,
 * stores it for getViewBinding and returns its root; onDetach drops it.
 */
package com.dalnevio.repo.art.view.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dalnevio.repo.base.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nBaseScaleDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseScaleDialogFragment.kt\ncom/dalnevio/repo/art/view/dialog/BaseScaleDialogFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,53:1\n1#2:54\n*E\n")
public abstract class BaseScaleDialogFragment<V extends ViewBinding> extends BaseDialogFragment {
    @Nullable
    private V _viewBinding;

    @Override
    public boolean getCancelable() {
        // Both cancel hooks return false; a subclass overrides them to allow cancelling.
        return false;
    }

    @Override
    public boolean getCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public final View getContentView() {
        V viewBinding = initBinding();
        // Kept so getViewBinding can return it; each call inflates and replaces the previous
        // binding.
        this._viewBinding = viewBinding;
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "initBinding().apply {\n  …= this\n            }.root");
        return root;
    }

    public final V getViewBinding() {
        V binding = this._viewBinding;
        // Throws when read before getContentView or after onDetach has cleared the field.
        if (binding == null) {
            throw new IllegalArgumentException("The property of binding has been destroyed.");
        }
        return binding;
    }

    public abstract V initBinding();

    @Override
    public void onDetach() {
        super.onDetach();
        this._viewBinding = null;
    }

    @Override
    public int getStyle() {
        // Style resource comes from the shared base module's R class.
        return R.style.ScaleDialogStyle;
    }
}
