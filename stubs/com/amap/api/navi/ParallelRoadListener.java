// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): parallel-road callbacks.
package com.amap.api.navi;

import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;

public interface ParallelRoadListener {
    void notifyParallelRoad(AMapNaviParallelRoadStatus status);
}
