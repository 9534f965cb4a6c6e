/*
 * Confirmation dialog that collects a password: the yes button hands the typed text to an
 * IDialogCallBack and closes, while the no button only closes. Callers build it with create() and
 * must register a callback through setCallback() before yes can be tapped, because confirm() calls
 * it without a check.
 */
package com.rennolin.gohang195.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.entity.IDialogCallBack;

public class DialogCancel extends AbsBaseCircleDialog {
    public IDialogCallBack callback;

    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }

    /**
     * Rounds the corners to radius 10 and makes the library background transparent, so the
     * inflated layout supplies the visible card.
     */
    public static DialogCancel create(){
        DialogCancel dialog = new DialogCancel();
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.dialog_cancel, container, false);
        final EditText etPwd = inflate.findViewById(R.id.password);
        inflate.findViewById(R.id.tvClickNo).setOnClickListener(v->cancel(v));
        inflate.findViewById(R.id.tvClickYes).setOnClickListener(v->confirm(etPwd,v));
        return inflate;
    }

    private void cancel(View v){
        dismiss();
    }

    //验证密码点击事件
    private void confirm(EditText etPwd,View v){
        // The text is passed as typed, including an empty string, with no validation here.
        callback.ok(etPwd.getText().toString());
        dismiss();
    }


}
