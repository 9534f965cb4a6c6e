package com.rennolin.gohang195.entity;

/** A place picked for the route screen (favorites or search). */
public class RefreshLineEvent {
    private final PoiBean poiBean;

    public RefreshLineEvent(PoiBean poiBean) {
        this.poiBean = poiBean;
    }

    public PoiBean getPoiBean() {
        return poiBean;
    }
}
