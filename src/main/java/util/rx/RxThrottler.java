package util.rx;

import android.annotation.SuppressLint;

import app.rx.RxUtilsKt;

import cg.b0_2;
import cg.d0_2;

import hg.b;
import hg.c;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Throttler to prevent registered the same action
 *
 */
public final class RxThrottler {

    /**
     * Every subscription made below is added here, so dispose() reaches all of them.
     */
    @NotNull
    public b disposables = new b();

    // bit 2 of mask set: use the default time of 500 ms
    public static void debounce2$default(RxThrottler throttler, Function1 action, Function1 onNext, long time, int mask, Object marker) {
        throttler.debounce2(action, onNext, (mask & 4) != 0 ? 500L : time);
    }

    // bit 2 of mask set: use the default time of 500 ms
    public static void throttleFirst2$default(RxThrottler throttler, Function1 action, Function1 onNext, long time, int mask, Object marker) {
        throttler.throttleFirst2(action, onNext, (mask & 4) != 0 ? 500L : time);
    }

    /**
     * Skips e() when disposables already reports itself disposed.
     */
    public final void dispose() {
        //判断是否切断订阅
        if (!disposables.isDisposed()) {
            disposables.e();
        }
    }

    /**
     * debounce
     * @param action the action should  be executed
     * @param onNext callback
     * @param time   debounce time in milliseconds
     */
    @SuppressLint("CheckResult")
    public final <T> void debounce2(@NotNull Function1<? super d0_2<T>, Unit> action,
                                    @NotNull Function1<? super T, Unit> onNext,
                                    long time) {

        // Each call builds a separate pipeline, so calling twice for one action gives two
        // independent subscriptions.
        b0_2<T> created = b0_2.create(it->action.invoke(it));
        // Schedulers are applied before the debounce. time is in milliseconds, and the $default
        // form passes 500 when it is omitted.
        b0_2<T> debounce = RxUtilsKt.applySchedulers(created)
                .debounce(time, TimeUnit.MILLISECONDS);
       c disposable = debounce.subscribe(onNext::invoke);

        // Registered so that dispose() ends it together with the others.
        disposables.a(disposable);
    }

    /**
     * throttle
     *
     * @param action the action should  be executed
     * @param onNext callback
     * @param time   throttle time in milliseconds
     */
    @SuppressLint("CheckResult")
    public final <T> void throttleFirst2(@NotNull Function1<? super d0_2<T>, Unit> action,
                                         @NotNull Function1<? super T, Unit> onNext,
                                         long time) {
        b0_2<T> created = b0_2.create(it->
                action.invoke(it)
        );
        // Schedulers are applied before throttleFirst. time is in milliseconds, with 500 as the
        // default from throttleFirst2$default.
        b0_2<T> throttleFirst = RxUtilsKt.applySchedulers(created)
        .throttleFirst(time, TimeUnit.MILLISECONDS);

       c disposable = throttleFirst.subscribe(onNext::invoke);

        disposables.a(disposable);

    }
}
