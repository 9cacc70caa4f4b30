package app.rx;

import reactive.Call2;

import schedulers.Schedulers;

import kotlinjvm.Intrinsics;

import lifecyclebind.RxLifecycleBinder;

import annotations.NotNull;

import lifecycle.LifecycleProvider;

import androidschedulers.AndroidSchedulers;

public final class RxUtilsKt {
    /*rx线程调度*/
    @NotNull
    public static final <T> Call2<T> applySchedulers(@NotNull Call2<T> $this$applySchedulers) {
        Intrinsics.checkNotNullParameter($this$applySchedulers, "<this>");
        // Subscription and disposal run on the io pool. Results are delivered on the Android main
        // thread, so observers may update views directly.
        Call2<T> call2T = $this$applySchedulers.subscribeOn(Schedulers.io())
                                    /*http请求线程*/
                .unsubscribeOn(Schedulers.io())
                                    /*数据获取完成后执行的线程*/
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(call2T, "this\n        /*http请求线程*…dSchedulers.mainThread())");
        return call2T;
    }

    /*驱动生命周期流*/
    @NotNull
    public static final <T> Call2<T> bindLifecycle(@NotNull Call2<T> $this$bindLifecycle, @NotNull LifecycleProvider<?> lifecycle) {
        // Schedulers are applied before the lifecycle binding, so the bound stream already emits
        // on the main thread.
        Intrinsics.checkNotNullParameter($this$bindLifecycle, "<this>");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        //绑定生命周期
        return RxLifecycleBinder.bind(applySchedulers($this$bindLifecycle), lifecycle);
    }
}
