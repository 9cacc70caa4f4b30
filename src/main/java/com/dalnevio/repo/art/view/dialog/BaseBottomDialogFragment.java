/*
 * Gives a dialog fragment a typed view binding: getContentView inflates it through the subclass's
 * initBinding, keeps it, and hands its root to BaseDialogFragment as the content. Subclasses read
 * it with getViewBinding until onDetach clears it.
 */
package com.dalnevio.repo.art.view.dialog;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nBaseBottomDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseBottomDialogFragment.kt\ncom/dalnevio/repo/art/view/dialog/BaseBottomDialogFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,34:1\n1#2:35\n*E\n")
public abstract class BaseBottomDialogFragment<V extends ViewBinding> extends BaseDialogFragment {
    @Nullable
    private V _viewBinding;

    @Override
    public final View getContentView() {
        V viewBinding = initBinding();
        // Storing the binding here is what makes getViewBinding usable; each call inflates a new
        // binding and replaces the old one.
        this._viewBinding = viewBinding;
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "initBinding().apply {\n  …= this\n            }.root");
        return root;
    }

    public final V getViewBinding() {
        V binding = this._viewBinding;
        // Null before getContentView runs or after onDetach, so reads outside that span throw.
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
}
