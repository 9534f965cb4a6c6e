/*
 * Yes/no exit confirmation built through create(). Only the yes button reaches the callback,
 * passing the constant "1", and both buttons close the dialog.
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

public class DialogExit extends AbsBaseCircleDialog {
    public IDialogCallBack callback;

    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }

    /**
     * Uses radius 10 and a transparent background, the same settings as the other create()
     * factories in this package, so the layout draws its own frame.
     */
    public static DialogExit create(){
        DialogExit dialog = new DialogExit();
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.dialog_exit, container, false);
        inflate.findViewById(R.id.tvClickNo).setOnClickListener(v->cancel(v));
        inflate.findViewById(R.id.tvClickYes).setOnClickListener(v->confirm(v));
        return inflate;
    }
    private void cancel(View v){
        dismiss();
    }

    private void confirm(View v){
        // The argument carries no choice; the callback learns only that yes was tapped, so
        // setCallback() must have run first.
        callback.ok("1");
        dismiss();
    }


}
