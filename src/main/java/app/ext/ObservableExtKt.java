/*
 * Wraps RxJava Observables with the app's threading and lifecycle rules and builds a delayed
 * action on top of them. applyIoMain sets the schedulers, applyWithCache adds optional lifecycle
 * binding, and runDelayed feeds a one-shot timer through both before calling the action.
 */
package app.ext;

import android.annotation.SuppressLint;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.kotlin.RxlifecycleKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ObservableExtKt {
    @NotNull
    public static final <T> Observable<T> applyIoMain(@NotNull Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // Work is subscribed and unsubscribed on Schedulers.io(), and results arrive on the Android
        // main thread. Downstream code may touch views.
        Observable<T> observableObserveOn = observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observableObserveOn, "this\n        /*http请求线程*…dSchedulers.mainThread())");
        return observableObserveOn;
    }

    /**
     * With no provider only the threading is applied. With one, the stream is also cut off at the
     * lifecycle event that matches the point of subscription, so callbacks stop once the screen
     * goes away.
     */
    @NotNull
    public static final <T> Observable<T> applyWithCache(@NotNull Observable<T> observable, @Nullable LifecycleProvider<?> lifecycleProvider) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        if (lifecycleProvider == null) {
            return applyIoMain(observable);
        }
        return RxlifecycleKt.bindToLifecycle(applyIoMain(observable), lifecycleProvider);
    }

    /**
     * Observable.timer emits a single value after delay milliseconds, and observeOn moves delivery
     * to the main thread, so the action runs there. The subscription is not kept, so only the
     * lifecycle binding can cancel it; if the lifecycle ends first, the action never runs.
     */
    @SuppressLint({"CheckResult"})
    public static final void runDelayed(long delay, @NotNull Function0<Unit> action, @Nullable LifecycleProvider<?> lifecycleProvider) {
        Intrinsics.checkNotNullParameter(action, "action");
        Observable<Long> observableTimer = Observable.timer(delay, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(observableTimer, "timer(timer, TimeUnit.MILLISECONDS)");
        Observable observableApplyWithCache = applyWithCache(observableTimer, lifecycleProvider);
        TimerAction timerAction = new TimerAction(action);
        observableApplyWithCache.subscribe(new ConsumerAdapter(timerAction));
    }

    public static /* synthetic */ void runDelayed$default(long delay, Function0 action, LifecycleProvider lifecycleProvider, int mask, Object obj) {
        if ((mask & 4) != 0) {
            lifecycleProvider = null;
        }
        runDelayed(delay, action, lifecycleProvider);
    }
}
