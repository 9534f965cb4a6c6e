/*
 * Shows live transit in an AgentWeb view, in one of two modes chosen by the "type" extra that
 * startIntent() writes. In bus mode, a CityBean delivered over EventBus on the main thread reaches
 * getCityList(), which picks the entry matching the current POI city and builds the remote bus
 * page URL from it. In subway mode, init() loads a bundled HTML page at once and hands it the city
 * code, position and centring flag through a SubwayJsBridge registered as "Android". A single
 * AgentWeb instance is built on the first load, reused for later loads and destroyed in onDestroy.
 */
package com.rennolin.gohang195.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.MyApplication;
import com.rennolin.gohang195.databinding.ActivityWebBinding;
import com.rennolin.gohang195.entity.CityBean;
import com.rennolin.gohang195.entity.CityCodeBean;
import com.rennolin.gohang195.entity.PoiBean;
import com.rennolin.gohang195.net.SubwayBusAPI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巴士在线
 */
public class SubwayBusWebViewActivity extends BaseActivity<ActivityWebBinding> {

    public static final int TYPE_BUS = 1;

    public static final int TYPE_SUBWAY = 2;

    /**
     * Any value other than TYPE_SUBWAY, including a missing extra, is handled as bus mode.
     */
    private int type = TYPE_BUS;
    private AgentWeb agentWeb;

    /**
     * String.format fills the slots in this order: city name, city id, city version, latitude,
     * longitude; the coordinates come from the application's current PoiBean.
     */
    public static final String BUS_URL_FORMAT = "http://web.chelaile.net.cn/ch5/index.html?utm_source=webapp_huawei_map&src=webapp_huawei_map&utm_medium=menu&hideFooter=1&gpstype=gcj&cityName=%s&cityId=%s&supportSubway=1&cityVersion=%s&lat=%s&lng=%s";
    /**
     * Stays null until getCityList() finds a match; loadBusAgentWeb() does nothing while it is
     * null.
     */
    private CityBean.DataBean.AllRealtimeCityBean allRealtimeCityBean;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void init() {
        if(getIntent() != null){
            type = getIntent().getIntExtra("type",TYPE_BUS);
        }
        // Registered here and unregistered in onDestroy, so the activity receives the CityBean
        // event that starts the bus page.
        EventBus.getDefault().register(this);
        // The retry button repeats the same request that init() made for the current mode.
        viewBinding.retryButton.setOnClickListener(v -> {
            loadCityList(v);
        });
        if(type != TYPE_SUBWAY){
            SubwayBusAPI.getCityList();
        }else {
            SubwayBusAPI.getCityCodeList();
        }
        PoiBean poiBean = MyApplication.getInstance().getPoiBean();
        if(type  != TYPE_SUBWAY){
            // This is a first title; loadBusAgentWeb() replaces it with the matched city's name.
            setCustomTitle("深圳公交");
        }else {
            String cityCode = poiBean.getAdcode();
            try {
                // Keeps the first four digits of the adcode, e.g. "440305" becomes "4403"; a
                // shorter adcode throws and is kept whole, and a null adcode leaves cityCode null.
                cityCode = poiBean.getAdcode().substring(0,4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The position is passed as "longitude,latitude", with the centring flag set to true.
            loadSubwayAgentWeb(poiBean.getCity(),cityCode,poiBean.getLongitude() + "," + poiBean.getLatitude(),true);
        }

    }

    private void loadCityList(View v) {
        if(type == TYPE_SUBWAY){
            SubwayBusAPI.getCityCodeList();
        }else {
            SubwayBusAPI.getCityList();
        }
    }

    private void loadBusAgentWeb() {
        if (allRealtimeCityBean != null) {
            String url = String.format(BUS_URL_FORMAT, allRealtimeCityBean.getCityName(), allRealtimeCityBean.getCityId(),
                    allRealtimeCityBean.getCityVersion(), MyApplication.getInstance().getPoiBean().getLatitude(), MyApplication.getInstance().getPoiBean().getLongitude());
            // The first load builds the AgentWeb view inside webLayout with the shared clients;
            // later city matches only load the new URL into it.
            if (agentWeb == null) {
                agentWeb = AgentWeb.with(this)
                        .setAgentWebParent(viewBinding.webLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                        .useDefaultIndicator(-1, 3)
                        .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                        .setWebViewClient(mWebViewClient)
                        .setWebChromeClient(mWebChromeClient)
                        .createAgentWeb()
                        .ready()
                        .go(url);
            } else {
                agentWeb.getUrlLoader().loadUrl(url);
            }
            // Hidden here as well, because this also runs after a retry succeeds.
            viewBinding.retryButton.setVisibility(View.GONE);
            setCustomTitle(allRealtimeCityBean.getCityName() + "公交");
        }
    }

    private void loadSubwayAgentWeb(String cityName, String cityCode, String position, boolean center){
        // The bridge object is fixed when the view is built, so on reuse a new bridge with the
        // current values is registered under the same name before the page is reloaded.
        if (agentWeb == null) {
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(viewBinding.webLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(-1, 3)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setWebViewClient(mWebViewClient)
                    .setWebChromeClient(mWebChromeClient)
                    .addJavascriptInterface("Android",new SubwayJsBridge(this,cityCode,position,center))
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/subway.html");
        } else {
            agentWeb.getJsInterfaceHolder().addJavaObject("Android",new SubwayJsBridge(this,cityCode,position,center));
            agentWeb.getUrlLoader().loadUrl("file:///android_asset/subway.html");
        }
        // Falls back to the bare title when the POI has no city name.
        setCustomTitle(!TextUtils.isEmpty(cityName)?cityName + "地铁路线" : "地铁路线");
    }


    public static void startIntent(Context context,int type) {
        Intent intent = new Intent(context, SubwayBusWebViewActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }


    /**
     * 获取城市列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityList(CityBean cityBean) {
        // Success only means a city list arrived; if no entry matches, loadBusAgentWeb() does
        // nothing and the retry button stays hidden.
        boolean loadSuccess = false;
        if (cityBean != null && cityBean.getData() != null) {
            List<CityBean.DataBean.AllRealtimeCityBean> realtimeCities = cityBean.getData().getAllRealtimeCity();
            // 在列表中插入三个城市
            if (realtimeCities != null) {
                // These inserts are at indices 1 to 3, or at the end of a shorter list.
                realtimeCities.add(Math.min(1, realtimeCities.size()), new CityBean.DataBean.AllRealtimeCityBean().setCityName("广州").setCityId("040").setCityVersion(0));
                // For example, with an empty list the three cities land at 0, 1 and 2, and with
                // five entries they land at 1, 2 and 3; the list from the event is changed in
                // place.
                realtimeCities.add(Math.min(2, realtimeCities.size()), new CityBean.DataBean.AllRealtimeCityBean().setCityName("深圳").setCityId("014").setCityVersion(0));
                realtimeCities.add(Math.min(3, realtimeCities.size()), new CityBean.DataBean.AllRealtimeCityBean().setCityName("天津").setCityId("006").setCityVersion(0));
                // The first city whose name appears inside the current POI's city is picked.
                // Because the three inserted cities sit near the front, they win over later
                // entries with the same name.
                for (CityBean.DataBean.AllRealtimeCityBean realtimeCity : realtimeCities) {
                    // Matching checks whether the POI city contains the entry's name, so a POI
                    // city of "深圳市" matches the entry "深圳".
                    if (MyApplication.getInstance().getPoiBean() != null
                            && !TextUtils.isEmpty(MyApplication.getInstance().getPoiBean().getCity())
                            && MyApplication.getInstance().getPoiBean().getCity().contains(realtimeCity.getCityName())) {
                        this.allRealtimeCityBean = realtimeCity;
                        break;
                    }
                }
                loadSuccess = true;
            }
        }

        if (loadSuccess) {
            viewBinding.retryButton.setVisibility(View.GONE);
            loadBusAgentWeb();
        } else {
            viewBinding.retryButton.setVisibility(View.VISIBLE);
            Toast.makeText(this, "获取数据失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取城市列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityAdCodeList(CityCodeBean cityBean) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.destroy();
            agentWeb = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (agentWeb != null) {
                // Back walks the page history first and closes the activity only when there is
                // none; the key is consumed either way.
                if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                    agentWeb.back();
                    return true;
                }
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar is hidden at 100%, and shown while loading when it is GONE.
            if (100 == newProgress) {
                viewBinding.progressBar.setVisibility(View.GONE);
            } else {
                if (View.GONE == viewBinding.progressBar.getVisibility()) {
                    viewBinding.progressBar.setVisibility(View.VISIBLE);
                }
                viewBinding.progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Only subway mode takes the page's title; bus mode keeps the city title set in
            // loadBusAgentWeb().
            if(type == TYPE_SUBWAY){
                setCustomTitle(title);
            }
        }
    };

    public WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            viewBinding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The bar is hidden when a page starts too; onProgressChanged shows it again while
            // progress is below 100.
            viewBinding.progressBar.setVisibility(View.GONE);
        }

        // 证书错误时取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            String url = null;
            // Below LOLLIPOP the URL stays null, so the WebView loads the link itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
            }


            if (url == null) {
                return false;
            }
            Log.e("OnlineSubwayBusActivity", "shouldOverrideUrlLoading url = " + url);
            if (url.startsWith("tel:")) {
                // If the dialer fails to start, the error is only logged, and the link is still
                // kept out of the WebView.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (url.startsWith("baidumap")) {
            } else {
                return false;
            }
            // tel: and baidumap links are kept out of the WebView; other links load in it.
            return true;
        }


    };

    public class SubwayJsBridge {

        public String cityCode;

        public String position;

        public boolean center;

        public SubwayJsBridge(Context context,String cityCode,String position,boolean center){
            this.cityCode = cityCode;
            this.position = position;
            this.center = center;
        }

        @JavascriptInterface
        public int getCode(){
            // An empty or null code falls back to 1100; otherwise the text is parsed, e.g. "4403"
            // gives 4403, and a non-numeric code throws.
            return TextUtils.isEmpty(cityCode)?1100: Integer.valueOf(cityCode);
        }
        @JavascriptInterface
        public String getPosition(){
            return position;
        }
        @JavascriptInterface
        public boolean isCenter(){
            return center;
        }

    }

}
