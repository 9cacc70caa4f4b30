/*
 * Two-step callback: onDataReady hands over a non-null string-keyed map, and onComplete signals
 * the end.
 */
package app.common.callback;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public interface ActionCallback {
    void onDataReady(@NotNull HashMap<String, Object> dataMap);

    void onComplete();
}
