/*
 * Fragment base for tab pages with a typed view binding: getContentView inflates it through
 * initBinding, stores it and returns its root, which getViewBinding exposes afterwards. The page's
 * root view is also shown or hidden whenever its menu visibility changes. No onDetach override
 * clears the binding here, so it stays set until getContentView replaces it.
 */
package com.dalnevio.repo.art.view.fragment;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nBaseTabFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseTabFragment.kt\ncom/dalnevio/repo/art/view/fragment/BaseTabFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,40:1\n1#2:41\n*E\n")
public abstract class BaseTabFragment<V extends ViewBinding> extends BaseFragment {
    @Nullable
    private V _viewBinding;

    @Override
    public final View getContentView() {
        V viewBinding = initBinding();
        // Must be set before the root is returned; getViewBinding throws while this is null.
        this._viewBinding = viewBinding;
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "initBinding().apply {\n  …= this\n            }.root");
        return root;
    }

    public final V getViewBinding() {
        V binding = this._viewBinding;
        if (binding == null) {
            throw new IllegalArgumentException("The property of binding has been destroyed.");
        }
        return binding;
    }

    public abstract V initBinding();

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Before the view exists only the menu flag changes; the visibility is not stored for
        // later.
        if (getView() != null) {
            // Example: a tab switched away receives false and its root becomes GONE, so it takes
            // no layout space; true restores VISIBLE.
            if (menuVisible) {
                View view = getView();
                Intrinsics.checkNotNull(view);
                view.setVisibility(View.VISIBLE);
                return;
            }
            View view = getView();
            Intrinsics.checkNotNull(view);
            view.setVisibility(View.GONE);
        }
    }
}
