/*
 * Holds typed handles for a web page screen: a retry button, a progress bar and the LinearLayout
 * that hosts the page content. Each handle is final and assigned once by the constructor from
 * views the subclass supplies in parameter order.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final Button retryButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout webLayout;

    public ActivityWebBinding(Object component, View root, int fieldCount, Button retryButton, ProgressBar progressBar, LinearLayout webLayout) {
        super(component, root, fieldCount);
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.webLayout = webLayout;
    }
}
