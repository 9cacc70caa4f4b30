package app.common.callback;

import java.util.HashMap;

import zk.d;

public interface ActionCallback {
    /**
     * Results arrive only through this map. onComplete carries no data.
     */
    void onDataReady(@d HashMap<String, Object> dataMap);

    void onComplete();
}
