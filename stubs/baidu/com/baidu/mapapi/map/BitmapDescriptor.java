// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): the members the app calls.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    public final String assetName;

    BitmapDescriptor(String assetName) {
        this.assetName = assetName;
    }
}
