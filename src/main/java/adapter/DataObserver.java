/*
 * Callback that notifyChanged invokes when adapter data has changed.
 */
package adapter;

public interface DataObserver {
    public void onChange();
}
