/*
 * Runs the first screen: on a first launch it waits for privacy consent, and once consent is
 * stored it starts the map, analytics, login and ad work before opening MainActivity. Control
 * reaches goToMain() only through the handler, so every route to MainActivity is a delayed
 * message: the ad closing, the ad failing four times, ads being turned off, or the 7-second
 * fallback. The fields isOnStop, isToMain and isClickAd let onResume finish a jump that came due
 * while the screen was stopped or while the user was away after clicking the ad.
 */
package com.rennolin.gohang195.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import lib.ads.core.AdSettings;
import lib.ads.core.config.AdConfig;
import lib.ads.core.listener.SplashAdListener;
import lib.ui.widget.dialog.PrivacyPolicyDialog;
import lib.util.common.CommonUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;
import com.velmevio.zxbddh.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.rennolin.gohang195.MyApplication;
import com.rennolin.gohang195.databinding.ActivitySplLaunchBinding;
import com.rennolin.gohang195.net.CacheUtils;
import com.rennolin.gohang195.net.InterfaceManager.LoginNet;
import com.rennolin.gohang195.net.event.AutoLoginEvent;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Splash screen: shows the privacy dialog on first launch, then initialises SDKs, plays a splash
 * ad and moves on to MainActivity. Message 2 is the fallback jump and message 1 the normal jump;
 * both end in goToMain().
 */
public class SplashActivity extends BaseActivity<ActivitySplLaunchBinding> {
    /**
     * Set while the background ad load is pending, so a second initAds() call returns at once;
     * loadSplashAd() clears it after posting the ad request to the UI thread.
     */
    private final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Set once the ad is clicked; it makes onAdDismiss wait 7 seconds instead of 1, and it makes
     * onResume schedule the jump when the user comes back.
     */
    private boolean isClickAd = false;
    /**
     * 广告失败次数
     */
    private int failCount;
    /**
     * True between onStop and onResume; goToMain() returns early while it is set and leaves
     * isToMain for onResume to act on.
     */
    public boolean isOnStop = false;

    private boolean isToMain = false;

    /**
     * Created on the first call and then reused, so repeated calls share one dialog and show it
     * only when it is not already showing.
     */
    private PrivacyPolicyDialog privacyPolicyDialog;

    public SplashAdListener listener = new SplashAdListener() {
        @Override
        public void onAdFailed(String message) {
            // The count is never reset: failures 1 to 3 retry, and the fourth failure, with
            // failCount at 4, gives up and schedules the jump.
            failCount++;    // 失败重试三次
            if (failCount > 3) {
                jumpDelay();
                return;
            }
            adControl.showSplashAd(SplashActivity.this, viewBinding.contentLayout, null, listener);
        }

        @Override
        public void onAdShow() {
            // Once an ad is on screen, the 7-second fallback from initAll() is cancelled, so the
            // ad's own dismiss callback decides when to leave.
            handler.removeMessages(2);
        }

        @Override
        public void onAdTick(long millisUntilFinished) {

        }

        @Override
        public void onAdClick() {
            Log.i("RSplashActivity","onAdClick");
            isClickAd = true;
        }

        @Override
        public void onAdDismiss() {
            // Without a click, the jump follows one second after the ad closes; after a click the
            // user may be in another app, so message 2 fires after 7 seconds, and onResume also
            // reschedules the jump when they return.
            if (!isClickAd) {
                jumpDelay();
            } else {
                handler.sendEmptyMessageDelayed(2, 7000);// 点击过广告时延迟跳转
            }
        }


    };

    private void autoLogin() {
        // With no stored user name only the configs are loaded; otherwise the stored user name and
        // password are sent to log in.
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            LoginNet.loadConfigs();// 账号密码为空  让用户不登录
        } else {
            LoginNet.login(CacheUtils.getUserPassword().getUserName(), CacheUtils.getUserPassword().getPassword());
        }
    }

    /**
     * 开屏跳转主页面
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Every message, whatever its what value, ends here; the removeMessages calls
            // elsewhere decide which pending jump survives.
            goToMain();
        }
    };



    private void loadSplashAd() {
        // Runs on the worker thread started by initAds(); only the show-or-jump step is posted to
        // the UI thread, because showing the ad works on the layout.
        AdConfig.init(this, "daohang", "BEIDOU");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AdConfig.isShowSplashAd()) {
                    adControl.showSplashAd(SplashActivity.this, viewBinding.contentLayout, null, listener);
                } else {
                    jumpDelay();
                }

            }
        });
        // Cleared right after posting, so the flag can drop before the posted ad request has run.
        isLoading.set(false);
    }

    private void initAds() {
        if (isLoading.get()) {
            return;
        }
        isLoading.set(true);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        new Thread(this::loadSplashAd).start();
    }

    private void initAll(){
        MyApplication.getInstance().initMapSdks();
        // The fallback is queued before any ad work starts, so a stalled ad still ends in
        // MainActivity unless onAdShow cancels it.
        handler.sendEmptyMessageDelayed(2, 7000);
        initUmeng();
        autoLogin();// 自动登录并且提前先加载需要的配置文件
        initAds();
    }

    private void initUmeng() {
        String umengChannel = CommonUtils.getMetaData(this, "UMENG_CHANNEL");
        // The channel value "360" becomes "c360"; the resulting string is then used as the
        // meta-data key whose value is passed to UMConfigure as the channel.
        if("360".equals(umengChannel)){
            umengChannel = "c360";
        }
        UMConfigure.init(this, CommonUtils.getMetaData(this, "UMENG_APPKEY"), CommonUtils.getMetaData(this, umengChannel), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void jumpDelay() {
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);

        // 用户给好评不固定去掉广;
        AdSettings.isGiveHaoping = sharedPreferences.getBoolean("ISGiveHaoping", false);
        // A pending message 1 is removed first, so repeated calls restart one 1-second timer
        // instead of queuing two jumps.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    private void showPrivacyDialog() {
        if (privacyPolicyDialog == null) {
            privacyPolicyDialog = new PrivacyPolicyDialog(this);
            privacyPolicyDialog.setCallback(new PrivacyPolicyDialog.Callback() {
                @Override
                public void onAgree() {
                    // Consent is stored before the work starts, so on the next launch init() skips
                    // the dialog and calls initAll() directly.
                    SharePreferenceUtils.put("isReadPrivacy", true);
                    initAll();
                }

                @Override
                public void onDisagree() {
                    // Declining closes the screen without starting any SDK or timer.
                    finish();
                }
            });
        }
        if (!privacyPolicyDialog.isShowing()) {
            privacyPolicyDialog.show();
        }
    }

    private void goToMain() {
        // The flag is set before the stop check, so a jump that comes due while the screen is
        // stopped is replayed by onResume instead of being lost.
        isToMain = true;
         if (isOnStop){
             return;
         }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_spl_launch;
    }

    @Override
    public void init() {
        if (!(boolean) SharePreferenceUtils.get("isReadPrivacy", false)) {
            showPrivacyDialog();
        } else {
            initAll();
        }
    }

    @Override
    public boolean usesAdControl() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so these calls run
        // ahead of super.onCreate().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentBar()
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(1);
        handler.removeMessages(2);
        // Clearing every pending message stops a queued jump from starting MainActivity after this
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnStop = false;
        // A jump that came due while the screen was stopped runs now; otherwise, returning from a
        // clicked ad schedules one a second later.
        if(isToMain){
            goToMain();
        }else if(isClickAd){
            jumpDelay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isOnStop = true;
    }
}
