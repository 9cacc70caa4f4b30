/*
 * Extension helpers for RxJava streams. applySchedulers moves subscription and disposal onto the
 * IO pool and delivers results on the Android main thread. bindLifecycle applies that threading
 * first and then ties the stream to a lifecycle provider.
 */
package app.rx;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import com.trello.rxlifecycle2.kotlin.RxlifecycleKt;

import org.jetbrains.annotations.NotNull;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxUtilsKt {
    /*rx线程调度*/
    @NotNull
    public static final <T> Observable<T> applySchedulers(@NotNull Observable<T> $this$applySchedulers) {
        Intrinsics.checkNotNullParameter($this$applySchedulers, "<this>");
        Observable<T> call2T = $this$applySchedulers.subscribeOn(Schedulers.io())
                                    /*http请求线程*/
                .unsubscribeOn(Schedulers.io())
                                    /*数据获取完成后执行的线程*/
                .observeOn(AndroidSchedulers.mainThread());
        // Guards the chained result against null; the string is only the label used in the failure
        // message.
        Intrinsics.checkNotNullExpressionValue(call2T, "this\n        /*http请求线程*…dSchedulers.mainThread())");
        return call2T;
    }

    /*驱动生命周期流*/
    @NotNull
    public static final <T> Observable<T> bindLifecycle(@NotNull Observable<T> $this$bindLifecycle, @NotNull LifecycleProvider<?> lifecycle) {
        Intrinsics.checkNotNullParameter($this$bindLifecycle, "<this>");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        //绑定生命周期
        return RxlifecycleKt.bindToLifecycle(applySchedulers($this$bindLifecycle), lifecycle);
    }
}
