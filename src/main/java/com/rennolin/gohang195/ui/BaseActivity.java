package com.rennolin.gohang195.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;
import com.velmevio.zxbddh.R;

import org.greenrobot.eventbus.EventBus;

import lib.ads.core.AdControl;

/**
 * Base of the app's screens: binds the layout from initContentView, then calls init().
 * Subclasses opt in to EventBus (usesEventBus) and to the ad control (usesAdControl).
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    protected VB viewBinding;
    public AdControl adControl;

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract void init();

    public boolean usesEventBus() {
        return false;
    }

    public boolean usesAdControl() {
        return false;
    }

    /** 2: dark screen, light status bar icons; otherwise dark icons. */
    public int getImmersionTag() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewBinding must be set before init(), which subclasses use to reach their views.
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        ImmersionBar.with(this).statusBarDarkFont(getImmersionTag() != 2).init();
        if (usesAdControl()) {
            // Created before init() so subclasses can use it there. It stays null when
            // usesAdControl returns false.
            adControl = new AdControl();
        }
        if (usesEventBus()) {
            // Registered before init() so events posted during init reach this screen. A subclass
            // returning true needs at least one @Subscribe method, or EventBus throws.
            EventBus.getDefault().register(this);
        }
        init();
    }

    /** Sets up the title bar (include_bar): back button finishes, title shows the text. */
    public void setCustomTitle(String title) {
        // Works only on layouts that include the title bar; otherwise findViewById returns null
        // and this call throws.
        findViewById(R.id.imgClickFinish).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.mTitle)).setText(title);
    }

    /** True once the privacy policy was agreed. */
    public boolean isPrivacyAgreed() {
        return (boolean) SharePreferenceUtils.get("isReadPrivacy", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // usesEventBus must return the same value here as in onCreate, so registration and
        // unregistration stay paired.
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
