/*
 * Fragment base holding a typed view binding: getContentView calls the subclass's initBinding,
 * keeps the result and returns its root as the fragment's content. getViewBinding serves that
 * binding to subclasses and onDetach drops it, so access outside that span throws.
 */
package com.dalnevio.repo.art.view.fragment;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nBaseViewBindingFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseViewBindingFragment.kt\ncom/dalnevio/repo/art/view/fragment/BaseViewBindingFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,39:1\n1#2:40\n*E\n")
public abstract class BaseViewBindingFragment<V extends ViewBinding> extends BaseFragment {
    @Nullable
    private V _viewBinding;

    @Override
    public final View getContentView() {
        V viewBinding = initBinding();
        // Every call inflates a fresh binding and replaces any earlier one.
        this._viewBinding = viewBinding;
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "initBinding().apply {\n  …= this\n            }.root");
        return root;
    }

    public final V getViewBinding() {
        V binding = this._viewBinding;
        // Null before getContentView and after onDetach.
        if (binding == null) {
            throw new IllegalArgumentException("The property of binding has been destroyed.");
        }
        return binding;
    }

    public abstract V initBinding();

    @Override
    public void onDetach() {
        super.onDetach();
        if (this._viewBinding != null) {
            this._viewBinding = null;
        }
    }
}
