/*
 * Logout confirmation dialog: yes passes "1" to the registered IDialogCallBack and closes, and no
 * just closes without notifying anyone.
 */
package com.rennolin.gohang195.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.entity.IDialogCallBack;

public class DialogHintLogout extends AbsBaseCircleDialog {
    public IDialogCallBack callback;

    /**
     * Builds the dialog with radius 10 and a transparent background; the callback is not set here
     * and must be supplied separately.
     */
    public static DialogHintLogout create(){
        DialogHintLogout dialog = new DialogHintLogout();
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.dialog_hint_logout, container, false);
        inflate.findViewById(R.id.tvClickNo).setOnClickListener(v->cancel(v));
        inflate.findViewById(R.id.tvClickYes).setOnClickListener(v->confirm(v));
        return inflate;
    }

    private void cancel(View v){
        dismiss();
    }

    private void confirm(View v){
        // The callback is dereferenced directly, so setCallback() has to be called between
        // create() and the tap on yes.
        callback.ok("1");
        dismiss();
    }


    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }
}
