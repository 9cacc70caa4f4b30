/*
 * Helpers that run Rx streams on RxJava's IO scheduler and deliver results on the Android main
 * thread, with optional RxLifecycle binding. The Observable and Flowable bind pairs mirror each
 * other, and each two-argument form builds on the one-argument form. createBackPressure runs one
 * action on the IO thread, emits its result through a buffered Flowable, and hands it to a
 * callback on the main thread.
 */
package com.dalnevio.repo.base.ext;

import android.annotation.SuppressLint;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.kotlin.RxlifecycleKt;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rx工具类
 */

public final class RxJavaExtKt {
    @NotNull
    public static final <T> Observable<T> bind(@NotNull Observable<T> observable) {
        // Subscription work and disposal run on the IO pool, while downstream operators and the
        // subscriber run on the main thread.
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public static final <T> Observable<T> bind(@NotNull Observable<T> observable, @Nullable LifecycleProvider<?> lifecycleProvider) {
        // A null provider yields the plain threaded stream; otherwise the stream also ends at the
        // provider's matching lifecycle event.
        return lifecycleProvider == null ? bind(observable) : RxlifecycleKt.bindToLifecycle(bind(observable), lifecycleProvider);
    }

    @SuppressLint("CheckResult")
    public static final <T> void createBackPressure(@NotNull final Function0<? extends T> action, @NotNull Function1<? super T, Unit> callback, @Nullable LifecycleProvider<?> lifecycleProvider) {
        @SuppressLint("CheckResult") Flowable<T> flowable = Flowable.create(o -> {
            // Emits exactly one value and then completes; a null result reaches the error handler
            // as a NullPointerException instead of reaching the callback.
            o.onNext(action.invoke());
            o.onComplete();
        }, BackpressureStrategy.BUFFER);//create()方法可以自动管理背压（背压策略，参见 BackpressureStrategy 的介绍）
        Function1<T, Unit> onNext = new BackPressureCallback<>(callback);
        // Errors from the action are only printed, and the returned Disposable is not kept, so
        // early cancellation relies on the lifecycle provider.
        bind(flowable, lifecycleProvider).subscribe(onNext::invoke, Throwable::printStackTrace);
    }

    @NotNull
    public static final <T> Flowable<T> bind(@NotNull Flowable<T> flowable) {
        return flowable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public static final <T> Flowable<T> bind(@NotNull Flowable<T> flowable, @Nullable LifecycleProvider<?> lifecycleProvider) {
        return lifecycleProvider == null ? bind(flowable) : RxlifecycleKt.bindToLifecycle(bind(flowable), lifecycleProvider);
    }

    public static final class BackPressureCallback<T> extends Lambda<Unit> implements Function1<T, Unit> {
        public final Function1<? super T, Unit> callback;

        BackPressureCallback(Function1<? super T, Unit> callback) {
            // Arity 1 matches the single-argument invoke.
            super(1);
            this.callback = callback;
        }

        @Override
        public Unit invoke(T item) {
            invokeTyped(item);
            return Unit.INSTANCE;
        }

        public final void invokeTyped(T t) {
            callback.invoke(t);
        }
    }
}
