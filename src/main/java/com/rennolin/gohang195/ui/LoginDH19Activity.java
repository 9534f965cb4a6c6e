/*
 * Collects a user name and password, checks that both are non-empty after trimming, and passes
 * them to InterfaceManager.LoginNet.login. The outcome arrives through the event bus as an
 * AutoLoginEvent, delivered on the main thread to onLogin. onLogin closes the screen on success or
 * shows a failure toast. usesEventBus returning true opts this activity into that subscription.
 */
package com.rennolin.gohang195.ui;

import android.os.Bundle;
import android.text.TextUtils;

import chinese.name.ToastUtil;

import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.ActivityLoginDaohang19Binding;
import com.rennolin.gohang195.net.InterfaceManager;
import com.rennolin.gohang195.net.event.AutoLoginEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login with user name and password; LoginNet answers with an AutoLoginEvent.
 */
public class LoginDH19Activity extends BaseActivity<ActivityLoginDaohang19Binding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_daohang19;
    }

    @Override
    public void init() {
        setCustomTitle("登录");
        viewBinding.tvLogin.setOnClickListener(v -> {
            String user = viewBinding.etUser.getText().toString().trim();
            String pwd = viewBinding.etPwd.getText().toString().trim();
            // The user name is checked before the password, so only the first missing field is
            // reported.
            if (TextUtils.isEmpty(user)) {
                ToastUtil.show(this, "请输入账号");
            } else if (TextUtils.isEmpty(pwd)) {
                ToastUtil.show(this, "请输入密码");
            } else {
                InterfaceManager.LoginNet.login(user, pwd);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(AutoLoginEvent event) {
        if (event.isSuccess()) {
            finish();
        } else {
            ToastUtil.show(this, "登录失败");
        }
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }
}
