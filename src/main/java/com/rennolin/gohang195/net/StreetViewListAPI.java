/*
 * Fetches one page of street-view spots from the backend. The page index, size, tag and keyword
 * from the query go into the URL. The JSON answer is parsed into ScenicSpotVO objects, and the
 * list is handed to the callback.
 */
package com.rennolin.gohang195.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennolin.gohang195.net.common.dto.SearchScenicSpotDto;
import com.rennolin.gohang195.net.common.vo.ScenicSpotVO;
import com.rennolin.gohang195.net.util.HttpUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** The backend's street-view list. */
public class StreetViewListAPI {

    public interface ISListApiCallback {
        void callback(List<ScenicSpotVO> datas);
    }

    /** Loads one page on a background thread and calls back there; a failure gives an empty list. */
    public static void getStreetListNew(SearchScenicSpotDto dto, ISListApiCallback callback) {
        new Thread(() -> {
            List<ScenicSpotVO> datas = new ArrayList<>();
            try {
                // Tag and keyword are URL-encoded; a null tag or keyword throws here, and the
                // callback then gets the empty list.
                String url = InterfaceManager.BASE_URL + "scenicspot/list?page=" + dto.getPageIndex() + "&size=" + dto.getPageSize()
                        + "&tag=" + URLEncoder.encode(dto.getTag(), "UTF-8") + "&keyword=" + URLEncoder.encode(dto.getKeyword(), "UTF-8");
                datas = new Gson().fromJson(HttpUtil.getJson(url), new TypeToken<List<ScenicSpotVO>>() {}.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs on the worker thread, so a callback must switch to the main thread before
            // touching views.
            callback.callback(datas);
        }).start();
    }
}
