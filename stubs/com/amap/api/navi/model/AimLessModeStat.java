// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): navigation data, never produced here.
package com.amap.api.navi.model;

public class AimLessModeStat {
}
