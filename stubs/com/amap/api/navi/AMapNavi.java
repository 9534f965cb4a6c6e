// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): the navigation engine, straight-line routes only.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private List<NaviLatLng> route = new ArrayList<>();
    private int routeId;

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.handler.removeCallbacksAndMessages(null);
            instance.listeners.clear();
            instance = null;
        }
    }

    // The engine starts in the background: a new listener hears that it is ready on the main
    // looper after a short start-up (so after the screen that adds it is shown).
    public void addAMapNaviListener(AMapNaviListener listener) {
        listeners.add(listener);
        handler.postDelayed(() -> {
            if (listeners.contains(listener)) {
                listener.onInitNaviSuccess();
            }
        }, 100);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    // No parallel roads on a straight line: nothing is ever reported.
    public void addParallelRoadListener(ParallelRoadListener listener) {
    }

    // No voice and no travel view here.
    public void setIsNaviTravelView(boolean travelView) {
    }

    public void setUseInnerVoice(boolean use, boolean text) {
    }

    // One strategy only: the straight line.
    public int strategyConvert(boolean congestion, boolean avoidSpeed, boolean cost, boolean highSpeed, boolean multipleRoute) {
        return 0;
    }

    // The route runs straight from the first start through the way points to the last end.
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            report(l -> l.onCalculateRouteFailure(new AMapCalcRouteResult(2, "起点或终点为空", "calculateDriveRoute needs a start and an end")));
            return false;
        }
        route = new ArrayList<>();
        route.add(from.get(0));
        if (wayPoints != null) {
            route.addAll(wayPoints);
        }
        route.add(to.get(to.size() - 1));
        routeId = 1;
        report(l -> l.onCalculateRouteSuccess(new AMapCalcRouteResult(0, "success", "")));
        return true;
    }

    public boolean selectRouteId(int id) {
        return id == routeId;
    }

    /**
     * Only onStartNavi is reported here; unlike the AMap engine, no location, guidance or arrival
     * callbacks follow.
     */
    public boolean startNavi(int type) {
        if (route.isEmpty()) {
            return false;
        }
        report(l -> l.onStartNavi(type));
        return true;
    }

    public void stopNavi() {
        route = new ArrayList<>();
    }

    private void report(java.util.function.Consumer<AMapNaviListener> call) {
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                call.accept(l);
            }
        });
    }
}
