package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the login screen: the user name and password boxes and the login button.
 */
public abstract class ActivityLoginDaohang19Binding extends ViewDataBinding {
    @NonNull
    public final EditText etUser;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final TextView tvLogin;

    /**
     * Arguments come in slot order 1 to 3 from the subclass; swapping the two EditTexts would swap
     * the user name and password boxes.
     */
    public ActivityLoginDaohang19Binding(Object component, View root, int fieldCount, EditText etUser, EditText etPwd, TextView tvLogin) {
        super(component, root, fieldCount);
        this.etUser = etUser;
        this.etPwd = etPwd;
        this.tvLogin = tvLogin;
    }
}
