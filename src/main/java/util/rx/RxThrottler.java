package util.rx;

import android.annotation.SuppressLint;

import app.rx.RxUtilsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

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
    public CompositeDisposable disposables = new CompositeDisposable();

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
            disposables.dispose();
        }
    }

    /**
     * debounce
     * @param action the action should  be executed
     * @param onNext callback
     * @param time   debounce time in milliseconds
     */
    @SuppressLint("CheckResult")
    public final <T> void debounce2(@NotNull Function1<? super ObservableEmitter<T>, Unit> action,
                                    @NotNull Function1<? super T, Unit> onNext,
                                    long time) {

        // Each call builds a separate pipeline, so calling twice for one action gives two
        // independent subscriptions.
        Observable<T> created = Observable.create(it->action.invoke(it));
        // Schedulers are applied before the debounce. time is in milliseconds, and the $default
        // form passes 500 when it is omitted.
        Observable<T> debounce = RxUtilsKt.applySchedulers(created)
                .debounce(time, TimeUnit.MILLISECONDS);
       Disposable disposable = debounce.subscribe(onNext::invoke);

        // Registered so that dispose() ends it together with the others.
        disposables.add(disposable);
    }

    /**
     * throttle
     *
     * @param action the action should  be executed
     * @param onNext callback
     * @param time   throttle time in milliseconds
     */
    @SuppressLint("CheckResult")
    public final <T> void throttleFirst2(@NotNull Function1<? super ObservableEmitter<T>, Unit> action,
                                         @NotNull Function1<? super T, Unit> onNext,
                                         long time) {
        Observable<T> created = Observable.create(it->
                action.invoke(it)
        );
        // Schedulers are applied before throttleFirst. time is in milliseconds, with 500 as the
        // default from throttleFirst2$default.
        Observable<T> throttleFirst = RxUtilsKt.applySchedulers(created)
        .throttleFirst(time, TimeUnit.MILLISECONDS);

       Disposable disposable = throttleFirst.subscribe(onNext::invoke);

        disposables.add(disposable);

    }
}
