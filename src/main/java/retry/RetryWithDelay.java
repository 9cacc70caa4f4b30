/*
 * Builds the error handler that RxJava's retryWhen expects. It pairs each upstream error with an
 * attempt number from 1 to maxRetries + 1. For each pair it emits either a timer, which makes the
 * source resubscribe, or the error itself, which ends the stream. A retry needs three things: the
 * network is available, the error is a ConnectException, SocketTimeoutException or
 * TimeoutException, and the attempt is below maxRetries + 1.
 */
package retry;

import app.network.NetworkHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Retries after connection errors and timeouts with a growing delay while the network is available.
 */
public final class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    public final int maxRetries;

    public final long delayMillis;

    public final long delayIncrement;

    @Override
    @NotNull
    public ObservableSource<?> apply(@NotNull Observable<Throwable> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        // zipWith stops pairing after maxRetries + 1 errors. The last of these always fails the
        // attempt check below, so it is rethrown.
        return errors.zipWith(Observable.range(1, this.maxRetries + 1), (Throwable error, Integer attempt) -> {
            Intrinsics.checkNotNullParameter(error, "error");
            Intrinsics.checkNotNullParameter(attempt, "attempt");
            return new RetryWithDelay.RetryAttempt(error, attempt.intValue());
        }).flatMap(new Function<RetryWithDelay.RetryAttempt, ObservableSource<?>>() {
            @Override
            @NotNull
            public final ObservableSource<?> apply(@NotNull RetryWithDelay.RetryAttempt it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The delay grows linearly. With the defaults of 3, 3000 and 3000, attempts 1, 2
                // and 3 wait 3000, 6000 and 9000 ms, and attempt 4 rethrows the error.
                return NetworkHelper.Companion.getInstance().isNetworkAvailable() && (it.getError() instanceof ConnectException || it.getError() instanceof SocketTimeoutException || it.getError() instanceof TimeoutException) && it.getAttempt() < RetryWithDelay.this.maxRetries + 1 ? Observable.timer(RetryWithDelay.this.delayMillis + (long) (it.getAttempt() - 1) * RetryWithDelay.this.delayIncrement, TimeUnit.MILLISECONDS) : Observable.error(it.getError());
            }
        });
    }

    public RetryWithDelay() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults.
        this(0, 0L, 0L, 7, (DefaultConstructorMarker) null);
    }

    /**
     * No validation is done. With maxRetries 0, the first error gets attempt 1, which is not below
     * 1, so it is passed on at once.
     */
    public RetryWithDelay(int maxRetries, long delayMillis, long delayIncrement) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.delayIncrement = delayIncrement;
    }

    // Each bit set in mask replaces the matching argument with its default (3 retries, 3000 ms, 3000 ms).
    public RetryWithDelay(int maxRetries, long delayMillis, long delayIncrement, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 3 : maxRetries,
                (mask & 2) != 0 ? 3000L : delayMillis,
                (mask & 4) != 0 ? 3000L : delayIncrement);
    }

    /**
     * Holds one error together with its 1-based attempt number. This is what the flatMap step in
     * apply uses to decide between waiting and failing.
     */
    public final class RetryAttempt {
        @NotNull
        public final Throwable error;
        public final int attempt;

        @NotNull
        public final Throwable getError() {
            return this.error;
        }

        public final int getAttempt() {
            return this.attempt;
        }

        public RetryAttempt(@NotNull Throwable throwable, int attempt) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.error = throwable;
            this.attempt = attempt;
        }
    }
}
