package com.rennolin.gohang195.net.common.vo;

import java.io.Serializable;

/** A street-view spot: its title, its page and whether it is a paid one. */
public class ScenicSpotVO implements Serializable {
    private String title;
    private String url;
    private boolean vip;

    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public boolean isVip() { return vip; }
}
