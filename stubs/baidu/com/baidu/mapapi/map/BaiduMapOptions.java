// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): the members the app calls.
package com.baidu.mapapi.map;

/**
 * Flags are kept as set; this stub's MapView ignores them, while Baidu's MapView applies them.
 */
public final class BaiduMapOptions {
    public boolean scaleControl = true;
    public boolean zoomControls = true;
    public boolean zoomGestures = true;
    public boolean scrollGestures = true;
    public boolean rotateGestures = true;

    public BaiduMapOptions scaleControlEnabled(boolean enabled) {
        scaleControl = enabled;
        return this;
    }

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
        return this;
    }

    public BaiduMapOptions zoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
        return this;
    }

    public BaiduMapOptions scrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
        return this;
    }

    public BaiduMapOptions rotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
        return this;
    }
}
