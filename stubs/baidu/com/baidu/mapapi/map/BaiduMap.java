// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): the members the app calls.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/** Keeps the overlays and the last map status set on it. */
public final class BaiduMap {
    private final UiSettings uiSettings = new UiSettings();
    public final List<OverlayOptions> overlays = new ArrayList<>();
    public MapStatusUpdate mapStatus;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void clear() {
        overlays.clear();
    }

    public Overlay addOverlay(OverlayOptions options) {
        overlays.add(options);
        return new Overlay();
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update;
    }
}
