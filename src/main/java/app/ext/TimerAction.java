/*
 * Adapts a no-argument action to the one-argument function a timer subscriber calls: the emitted
 * Long is ignored, the action runs, and Unit is returned.
 */
package app.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: ObservableExt.kt */
@SourceDebugExtension("SMAP\nObservableExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ObservableExt.kt\ncom/xfs/fsyuncai/logic/ext/ObservableExtKt$timer$1\n*L\n1#1,47:1\n*E\n")
public final class TimerAction extends Lambda implements Function1 {

    public final /* synthetic */ Function0<Unit> action;

    /**
     * Generic entry point: casts the item to Long, so a non-Long item throws ClassCastException,
     * then returns Unit.
     */
    @Override // kotlin.jvm.functions.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object obj) {
        invoke((Long) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Long value) {
        this.action.invoke();
    }

    public TimerAction(Function0<Unit> action) {
        super(1);
        this.action = action;
    }
}
