/*
 * Registration happens in onCreate and unregistration in onDestroy, so a subscribed fragment stays
 * on EventBus even while its view is destroyed and recreated. viewBinding is set in onCreateView
 * and is usable from init onward. One progress dialog is created on first use and reused after
 * that.
 */
package com.rennolin.gohang195.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.rennolin.gohang195.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;

import lib.ads.core.AdControl;

/**
 * Base of the app's tabs: binds the layout from initContentView, then calls init() from
 * onViewCreated. Subclasses opt in to EventBus (usesEventBus) and to the ad control (usesAdControl).
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    protected VB viewBinding;
    public AdControl adControl;
    private ProgressDialog loadDialog;

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void init();

    /**
     * Read in both onCreate and onDestroy, so it must return the same value each time; otherwise
     * EventBus sees an unregister without a register, or the reverse.
     */
    public boolean usesEventBus() {
        return false;
    }

    public boolean usesAdControl() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (usesAdControl()) {
            adControl = new AdControl();
        }
        if (usesEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /** True once the privacy policy was agreed. */
    public boolean isPrivacyAgreed() {
        return (boolean) SharePreferenceUtils.get("isReadPrivacy", false);
    }

    public void showLoadDialog(boolean cancelable) {
        if (loadDialog == null) {
            // Built on the first call with the host activity; requireActivity throws if the
            // fragment is not attached.
            loadDialog = new ProgressDialog(requireActivity());
            loadDialog.setMessage("加载中...");
        }
        // Cancelability is set again on every show, because the same dialog is reused.
        loadDialog.setCancelable(cancelable);
        loadDialog.show();
    }

    /**
     * Does nothing if showLoadDialog was never called.
     */
    public void hideLoadDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
