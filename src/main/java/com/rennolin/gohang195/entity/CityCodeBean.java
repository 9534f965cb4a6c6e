package com.rennolin.gohang195.entity;

/** Answer to SubwayBusAPI.getCityCodeList(); the subway page needs no more than its arrival. */
public class CityCodeBean {
}
