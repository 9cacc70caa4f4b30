package adapter;

import android.view.View;
import android.view.ViewGroup;

import ji.l0_2;

import zk.d;
import zk.e;

public abstract class ObserverAdapter {
    @e
    public DataObserver observer;

    public abstract void bindView(@d View view, int position);

    public abstract int getItemCount();

    @e
    public abstract View createView(@d ViewGroup parent);

    /**
     * Reads the field once into a local. With no observer set, this does nothing.
     */
    public final void notifyChanged() {
        DataObserver currentObserver = this.observer;
        if (currentObserver != null) {
            l0_2.m(currentObserver);
            currentObserver.onChange();
        }
    }

    /**
     * Only one observer is held, and setting a new one replaces the last.
     */
    public final void setObserver(@d DataObserver observable) {
        l0_2.p(observable, "observable");
        this.observer = observable;
    }

}
