package com.dalnevio.repo.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * The view side of ABasePresenter: the lifecycle its requests are bound to, loading and errors.
 */
public interface ABaseView {
    LifecycleProvider<?> getNetLifecycle();

    void showLoading(String loadingText);

    void hideLoading();

    void onError(String text);
}
