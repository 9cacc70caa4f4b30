/*
 * Lets a one-argument function be passed where RxJava expects a Consumer: each accepted item is
 * handed to the function and its return value is dropped, and a null function is rejected at
 * construction.
 */
package app.ext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final /* synthetic */ Function1 function;

    public ConsumerAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // rx.functions.Consumer
    public final /* synthetic */ void accept(Object obj) {
        this.function.invoke(obj);
    }
}
