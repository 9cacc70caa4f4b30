// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): the members the app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    public final LatLng target;

    MapStatusUpdate(LatLng target) {
        this.target = target;
    }
}
