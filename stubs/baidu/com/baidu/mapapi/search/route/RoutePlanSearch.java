// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): the members the app calls.
package com.baidu.mapapi.search.route;

/** No route service here: a driving search answers at once with no route lines. */
public final class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (listener != null) {
            listener.onGetDrivingRouteResult(new DrivingRouteResult());
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
