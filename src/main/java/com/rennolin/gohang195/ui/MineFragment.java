/*
 * Builds the profile tab. Three entries open the favorites, feedback and speed-test screens, and
 * one entry either logs in or logs out. Login state is read from CacheUtils each time: a non-empty
 * user id in the login data counts as logged in. showUser redraws the name and button label from
 * that state on every onResume, so returning from the login screen picks up a new login. It also
 * redraws right after a confirmed logout.
 */
package com.rennolin.gohang195.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.FragmentMineBinding;
import com.rennolin.gohang195.dialog.DialogHintLogout;
import com.rennolin.gohang195.net.CacheUtils;

/**
 * Mine tab: favorites, feedback, speed test, and login (or, when logged in, logout through
 * DialogHintLogout). The user name shows while logged in.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public void init() {
        viewBinding.tvCollect.setOnClickListener(v -> startActivity(new Intent(requireActivity(), CollectActivity.class)));
        viewBinding.tvFeedback.setOnClickListener(v -> startActivity(new Intent(requireActivity(), FeekCommitActivity.class)));
        viewBinding.tvSpeed.setOnClickListener(v -> startActivity(new Intent(requireActivity(), TestSpeedActivity.class)));
        viewBinding.tvLogin.setOnClickListener(v -> {
            // When logged in, a tap asks through DialogHintLogout before clearing the cached
            // login; when logged out, it opens the login screen.
            if (isLogin()) {
                DialogHintLogout dialog = DialogHintLogout.create();
                dialog.setCallback(text -> {
                    CacheUtils.logout();
                    // Redraws at once so the label changes back to 登录 without waiting for the next
                    // onResume.
                    showUser();
                });
                dialog.show(getChildFragmentManager(), "DialogHintLogout");
            } else {
                startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    private boolean isLogin() {
        return !TextUtils.isEmpty(CacheUtils.getLoginData().getUserId());
    }

    private void showUser() {
        // The name shown comes from the saved user and password record, while the login check uses
        // the login data's user id.
        viewBinding.tvUserName.setText(isLogin() ? CacheUtils.getUserPassword().getUserName() : "未登录");
        viewBinding.tvLogin.setText(isLogin() ? "退出登录" : "登录");
    }
}
