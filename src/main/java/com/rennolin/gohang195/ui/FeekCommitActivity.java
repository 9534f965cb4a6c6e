/*
 * Feedback form screen with a text field capped at MAX_NUM characters and a live count; submitting
 * non-blank text shows a toast and closes the screen.
 */
package com.rennolin.gohang195.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import chinese.name.ToastUtil;

import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.ActivityFeedBackBinding;

public class FeekCommitActivity extends BaseActivity<ActivityFeedBackBinding> {

    /**
     * Character cap that the watcher enforces and the tvN counter displays.
     */
    private final static int MAX_NUM = 200;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void init() {
        setCustomTitle(getString(R.string.tsyj));
        viewBinding.etRemark.addTextChangedListener(watcher);
        clicks();
    }

    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text beyond the cap is cut from index MAX_NUM to the end, so pasting 250 characters
            // leaves 200. The delete fires afterTextChanged again, which then finds 200 and only
            // updates the counter.
            if (s.length() > MAX_NUM)
                s.delete(MAX_NUM, s.length());

            // Produces a counter such as "57/200".
            viewBinding.tvN.setText(s.length() + "/" + MAX_NUM);
        }
    };

    private void clicks() {
        viewBinding.clickLayout.setOnClickListener(v -> submitFeedback(v));
    }


    private void submitFeedback(View v) {

        // The text is trimmed, so input made only of spaces counts as empty and shows the prompt
        // toast instead of closing.
        String feedback = viewBinding.etRemark.getEditableText().toString().trim();
        if (TextUtils.isEmpty(feedback)) {
            ToastUtil.show(this, getResources().getString(R.string.qsrndnr));
        } else {
            ToastUtil.show(this, getResources().getString(R.string.ycjtj));
            finish();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(viewBinding.adLinearLayout,this);
    }

    @Override
    public boolean usesAdControl() {
        return true;
    }
}
