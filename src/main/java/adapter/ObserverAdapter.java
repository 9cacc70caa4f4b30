/*
 * Base adapter that holds at most one DataObserver while subclasses report the item count and
 * create and bind views. notifyChanged calls the observer's onChange when one is set. setObserver
 * replaces any earlier observer, and with none set notifications are dropped silently.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ObserverAdapter {
    @Nullable
    public DataObserver observer;

    public abstract void bindView(@NotNull View view, int position);

    public abstract int getItemCount();

    @Nullable
    public abstract View createView(@NotNull ViewGroup parent);

    public final void notifyChanged() {
        DataObserver currentObserver = this.observer;
        if (currentObserver != null) {
            Intrinsics.checkNotNull(currentObserver);
            currentObserver.onChange();
        }
    }

    public final void setObserver(@NotNull DataObserver observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        this.observer = observable;
    }

}
