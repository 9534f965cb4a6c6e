/*
 * Shows a Baidu street-view panorama for a point passed in the launching intent. The point's
 * coordinates are converted, with the app's stored position used as a fallback. loadStreetData
 * then fetches a lookup JSON on a background thread and posts it through EventBus.
 * getBaiduLocationData receives it on the main thread, extracts the panorama ID and hands the full
 * page URL to loadStreetByUrl. That method builds the AgentWeb view, whose client swallows listed
 * redirect URLs and runs element-hiding JavaScript on every page start and finish.
 */
package com.rennolin.gohang195.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import base.utils.common.tools.NetworkUtils;
import base.utils.common.tools.CoordinateUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.MyApplication;
import com.rennolin.gohang195.databinding.ActivityPanoramaBinding;
import com.rennolin.gohang195.entity.BaiduLocationEvent;
import com.rennolin.gohang195.entity.PoiBean;
import com.rennolin.gohang195.net.util.HttpUtil;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 百度多景
 */
public class PanoramaActivity extends BaseActivity<ActivityPanoramaBinding> {

    /**
     * Created in loadStreetByUrl only once the lookup result arrives, so it is null before then,
     * which is why onDestroy checks it. Every hide script and the first-load reload go through it.
     */
    private AgentWeb mAgentWeb;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_panorama;
    }

    /**
     * Returning true opts this screen into EventBus; getBaiduLocationData depends on receiving
     * BaiduLocationEvent.
     */
    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void init() {
        // An empty title leaves the header blank above the panorama.
        setCustomTitle("");
        initData();
    }

    private void initData() {
        // The point arrives as a Parcelable under the key "poi". With no intent, no extras or no
        // point, the screen closes before any network work starts.
        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        PoiBean mainPoiBean = null;
        if (bundle != null) {
            mainPoiBean = bundle.getParcelable("poi");
        }
        if (mainPoiBean == null) {
            finish();
            return;
        }
        // Converts from the common coordinate type to Baidu coordinates. The same converter is
        // reused below with only its input point replaced, because the COMMON source type is still
        // set.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(new LatLng(mainPoiBean.getLatitude(), mainPoiBean.getLongitude()));
        LatLng latLng = converter.convert();
        double lat = latLng.latitude;
        double lon = latLng.longitude;
        // A zero on either axis of the point counts as missing, so the application's stored current
        // position is converted and used in place of both values.
        if (mainPoiBean.getLatitude() == 0 || mainPoiBean.getLongitude() == 0) {//坐标无效时改用当前位置
            latLng = converter.coord(new LatLng(MyApplication.getInstance().getPoiBean().getLatitude(), MyApplication.getInstance().getPoiBean().getLongitude())).convert();
            lat = latLng.latitude;
            lon = latLng.longitude;
        }
        // The tip stays visible as a loading message until the lookup event arrives; on failure it
        // shows the error text instead.
        viewBinding.tipText.setVisibility(View.VISIBLE);
        // Either check passing starts the lookup; otherwise nothing loads and the tip text carries
        // the message.
        if (NetworkUtils.isNetworkConnected(this) || NetworkUtils.isWifiConnected(this)) {
            //网络已连接
            loadStreetData(lat, lon);
        } else {
            //网络未连接
            viewBinding.tipText.setText("网络未连接");
        }
    }

    /**
     * 获取多景ID
     *
     * @param result 多景数据json
     * @return 多景ID
     */
    private String getBaiduStreetId(String result) {
        // Takes "ID" from the first element of the "content" array, so {"content":[{"ID":"abc"}]}
        // gives "abc". Malformed JSON, a missing or empty array, or a non-object first element all
        // yield an empty string. That empty string is still appended to the page URL in
        // getBaiduLocationData.
        try {
            JSONObject resultObject = new JSONObject(result);
            JSONArray contentArr = resultObject.optJSONArray("content");
            if (contentArr != null && contentArr.length() > 0) {
                JSONObject obj = contentArr.optJSONObject(0);
                if (obj != null) {
                    return obj.optString("ID");
                }
            }
        } catch (JSONException e) {
        }
        return "";
    }

    /**
     * Note the argument order: CoordinateUtils receives lon before lat. It returns the street-view
     * plane as "x" and "y" entries.
     */
    private void loadStreetData(double lat, double lon) {
        //百度地图
        Map<String, Double> baiduPoint = CoordinateUtils.toStreetCoordinate(lon, lat);
        // intValue truncates toward zero, so a value such as 12958161.7 becomes 12958161 in the
        // query string.
        int x = baiduPoint.get("x").intValue();
        int y = baiduPoint.get("y").intValue();
        String url = String.format("http://sv.map.baidu.com/?qt=qsdata&x=%s&y=%s&action=1", x, y);
        // Network I/O runs on a plain thread to keep it off the main thread. The result returns
        // through EventBus and the failure through runOnUiThread, since views may only be touched
        // on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // On an IOException no event is posted; the tip text says the lookup failed.
                    String result = HttpUtil.getJson(url);
                    // Posted from the worker thread; the MAIN thread mode on the subscriber moves
                    // handling back to the UI thread.
                    EventBus.getDefault().post(new BaiduLocationEvent().setResult(result));
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> viewBinding.tipText.setText("获取数据失败"));
                }
            }
        }).start();
    }

    /**
     * Hides the tip and loads the panorama page with the extracted ID appended as the pid
     * parameter. Each event builds a fresh AgentWeb inside web_layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBaiduLocationData(BaiduLocationEvent event) {
        viewBinding.tipText.setVisibility(View.GONE);
        String streetUrl = "https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid=";
        loadStreetByUrl(streetUrl + getBaiduStreetId(event.getResult()));
    }

    /**
     * url is final so the WebViewClient can reload this same page from its first-load branch.
     */
    private void loadStreetByUrl(final String url) {
        // The AgentWeb fills the whole layout. JavaScript is enabled
        // because the hiding scripts run as javascript: URLs.
        LinearLayout webLayout = findViewById(R.id.web_layout);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        String requestUrl = request.getUrl().toString();
                        // Returning true stops the WebView from navigating to a listed URL at all.
                        if (isInterceptedUrl(requestUrl)) {
                            return true;
                        } else {
                            // URLs starting with baidumap are never followed. The first time ever,
                            // per the stored isFirstLoad flag (default true), the street-view page
                            // is reloaded instead. After that, such links are simply ignored.
                            if (!TextUtils.isEmpty(requestUrl) && requestUrl.startsWith("baidumap")) {
                                boolean isFirstLoad = (boolean) SharePreferenceUtils.get("isFirstLoad", true);
                                if (isFirstLoad) {
                                    mAgentWeb.getUrlLoader().loadUrl(url);
                                    SharePreferenceUtils.put("isFirstLoad", false);
                                }
                                return true;
                            }
                        }
                        // Everything else falls through to AgentWeb's default handling.
                        return super.shouldOverrideUrlLoading(view, request);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // A page-start run only reaches elements already in the DOM, so the finish
                        // run catches elements added later. A script whose class has no match
                        // throws inside the page, which stops only that script.
                        hideVRLogo();
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        hideVRLogo();
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public void bindAgentWebSupport(AgentWeb agentWeb) {
                        WebSettings webSettings = super.toSetting(agentWeb.getWebCreator().getWebView()).getWebSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setDomStorageEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        webSettings.setBlockNetworkImage(false);
                        webSettings.setUseWideViewPort(true);
                        webSettings.setLoadWithOverviewMode(true);
                        // LOAD_NO_CACHE forces a network fetch on every load.
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        // Replaces the WebView's default user agent with an iPhone mobile Safari
                        // string.
                        webSettings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110");
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
    }

    // 百度拦截地址
    private boolean isInterceptedUrl(String url) {
        // A null URL counts as intercepted. Matching is a substring test, so any URL containing a
        // listed entry anywhere is blocked. The list is rebuilt on every call.
        if (url == null) return true;
        List<String> interceptUrls = new ArrayList<>();
        interceptUrls.add("https://map.baidu.com/zt/client/index");
        interceptUrls.add("http://map.baidu.com/zt/client/index");
        interceptUrls.add("https://itunes.apple.com/cn/app");
        interceptUrls.add("http://itunes.apple.com/cn/app");
        interceptUrls.add("https://itunes.apple.com/cn/app/apple-store");
        interceptUrls.add("http://itunes.apple.com/cn/app/apple-store");
        interceptUrls.add("https://scenes.map.baidu.com/static/h5-project/map-unauth");
        interceptUrls.add("https://clientmap.baidu.com/map/maplink.php");
        interceptUrls.add("http://clientmap.baidu.com/map/maplink.php");
        for (String key : interceptUrls) {
            if (url.contains(key)) {
                return true;
            }
        }
        return false;
    }

    private void hideVRLogo() {
        // Each javascript: URL redefines the same global hideLogo function. Only the last
        // definition, for plain 'pano-logo', is the one invoked just below.
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var adDiv = document.getElementsByClassName('pano-logo inner');adDiv[0].style.display='none'}");
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var adDiv = document.getElementsByClassName('pano-logo street');adDiv[0].style.display='none'}");
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var adDiv = document.getElementsByClassName('pano-logo street up');adDiv[0].style.display='none'}");
        // Only the first matching element is hidden, because the script indexes [0].
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideLogo() {var btnRight = document.getElementsByClassName('pano-logo');btnRight[0].style.display='none'}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideLogo()");
        hideAd();
        hideBottom();
        // Defines hideLogo in the page again, now for the title container, so this call must come
        // after the pano-logo call above.
        hideLogo();
        hideTop();
    }

    private void hideAd() {
        // The function is defined in one javascript: URL and called in the next; both go through
        // the same loader, in order.
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideAd() {var adDiv = document.getElementsByClassName('Ads_ads_2vcYaB');adDiv[0].style.display='none'}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideAd()");
    }

    private void hideBottom() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideBottom() {var btnRight = document.getElementsByClassName('Theme1_component_k85rpQ');btnRight[0].style.display='none'}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideBottom()");
    }

    private void hideLogo() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideLogo() {var btnRight = document.getElementsByClassName('TitleContainer_title_3n-dyo');btnRight[0].style.display='none'}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideLogo()");
    }

    private void hideRight() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideRight() {var btnRight = document.getElementsByClassName('RightBtnContainer_container_2TnlAa');btnRight[0].style.display = 'none'}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideRight()");
    }

    private void hideTop() {
        // Unlike the other scripts, this one loops over every matching element rather than just
        // the first.
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideTop() {var btnRight = document.getElementsByClassName('TitleContainer_author_3Po4nX');for(var index = 0; index < btnRight.length; index++) {btnRight[index].style.display = 'none';}}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideTop()");
    }

    private void closeMusic() {
        // Clicks the second element with the icon class. With fewer than two matches the script
        // throws and nothing is clicked.
        mAgentWeb.getUrlLoader().loadUrl("javascript:function closeMusic() {var btnRight = document.getElementsByClassName('icon_icon_2qVimu');btnRight[1].click()}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:closeMusic()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The AgentWeb is destroyed only if the lookup got far enough to create it.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

}
