// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): parallel-road state, never reported here.
package com.amap.api.navi.enums;

public enum AMapNaviParallelRoadStatus {
}
