package com.rennolin.gohang195.net;

import com.google.gson.Gson;
import com.rennolin.gohang195.entity.CityBean;
import com.rennolin.gohang195.entity.CityCodeBean;
import com.rennolin.gohang195.net.util.HttpUtil;

import org.greenrobot.eventbus.EventBus;

/** City lists of the bus and subway screens, posted on EventBus. */
public class SubwayBusAPI {
    public static final String CITY_LIST_URL = "http://web.chelaile.net.cn/cdatasource/citylist";

    /** Posts the bus city list on a background thread; a failure posts an empty CityBean. */
    public static void getCityList() {
        new Thread(() -> {
            CityBean cityBean;
            try {
                // Gson fills only the fields CityBean declares; other fields in the response are
                // ignored.
                cityBean = new Gson().fromJson(HttpUtil.getJson(CITY_LIST_URL), CityBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                // The empty CityBean signals failure, so subscribers must check getData() for
                // null.
                cityBean = new CityBean();
            }
            EventBus.getDefault().post(cityBean);
        }).start();
    }

    /** The subway page takes its city code from the location's adcode, so no list is fetched. */
    public static void getCityCodeList() {
        // Posted at once on the caller's thread, unlike getCityList, which posts from a worker
        // thread.
        EventBus.getDefault().post(new CityCodeBean());
    }
}
