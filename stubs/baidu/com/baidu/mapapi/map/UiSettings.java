// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): the members the app calls.
package com.baidu.mapapi.map;

public final class UiSettings {
    public boolean allGesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
