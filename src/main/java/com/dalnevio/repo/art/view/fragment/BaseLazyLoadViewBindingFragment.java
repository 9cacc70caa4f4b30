/*
 * Lazy-load fragment base that owns a typed view binding. setContentView, the hook from
 * BaseLazyLoadFragment, inflates the binding through initBinding, stores it and returns its root.
 * getViewBinding returns the stored binding and throws outside the span from setContentView to
 * onDetach.
 */
package com.dalnevio.repo.art.view.fragment;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nBaseLazyLoadViewBindingFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseLazyLoadViewBindingFragment.kt\ncom/dalnevio/repo/art/view/fragment/BaseLazyLoadViewBindingFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,38:1\n1#2:39\n*E\n")
public abstract class BaseLazyLoadViewBindingFragment<V extends ViewBinding> extends BaseLazyLoadFragment {
    @Nullable
    private V _viewBinding;

    public final V getViewBinding() {
        V binding = this._viewBinding;
        if (binding == null) {
            throw new IllegalArgumentException("The property of binding has been destroyed.");
        }
        return binding;
    }

    public abstract V initBinding();

    @Override
    public void onDetach() {
        super.onDetach();
        // The check only skips a redundant write; the field ends null either way.
        if (this._viewBinding != null) {
            this._viewBinding = null;
        }
    }

    @Override
    public View setContentView() {
        V viewBinding = initBinding();
        // Saved before the root is returned, so subclass code running after this hook can call
        // getViewBinding.
        this._viewBinding = viewBinding;
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "initBinding().apply {\n  …ing = this\n        }.root");
        return root;
    }
}
