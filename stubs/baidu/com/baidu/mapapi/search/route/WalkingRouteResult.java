// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): the members the app calls.
package com.baidu.mapapi.search.route;

public class WalkingRouteResult {
}
