/*
 * Shows a web page whose title and URL come from the starting intent, in an AgentWeb view built
 * inside the layout's web container. startMe is the entry point that puts both extras, and init
 * reads them back. Back first pops the page's own history and leaves the screen only when there is
 * none; destroying the screen also destroys the web view.
 */
package com.rennolin.gohang195.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.ActivityWebBinding;
import com.rennolin.gohang195.net.common.vo.ScenicSpotVO;

/**
 * A street-view spot's page in a web view; back goes back in the page first.
 */
public class WebActivity42 extends BaseActivity<ActivityWebBinding> {
    private AgentWeb agentWeb;

    public static void startMe(Activity activity, ScenicSpotVO spot) {
        Intent intent = new Intent(activity, WebActivity42.class);
        intent.putExtra("title", spot.getTitle());
        intent.putExtra("url", spot.getUrl());
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void init() {
        setCustomTitle(getIntent().getStringExtra("title"));
        // The layout's own progress bar stays hidden while the web view loads.
        viewBinding.progressBar.setVisibility(View.GONE);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.webLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .setWebViewClient(new WebViewClient())
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // back() reports whether the page itself could go back; only when it could not does the
        // screen close.
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        agentWeb.destroy();
    }
}
