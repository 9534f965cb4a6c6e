package com.rennolin.gohang195.entity;

/** The Baidu panorama id lookup's response body. */
public class BaiduLocationEvent {
    private String result;

    public String getResult() {
        return result;
    }

    /**
     * Returns this so setter calls can be chained.
     */
    public BaiduLocationEvent setResult(String result) {
        this.result = result;
        return this;
    }
}
