/*
 * Yes/no dialog whose yes button notifies an IDialogCallBack with "1" before closing and whose no
 * button only closes; create() applies radius 10 and a transparent background.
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

public class DialogPhone extends AbsBaseCircleDialog {
    public IDialogCallBack callback;

    /**
     * Must be called before the dialog is shown, because confirm() calls the stored callback
     * unconditionally.
     */
    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }

    public static DialogPhone create(){
        DialogPhone dialog = new DialogPhone();
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.dialog_phone, container, false);
        inflate.findViewById(R.id.tvClickNo).setOnClickListener(v->cancel(v));
        inflate.findViewById(R.id.tvClickYes).setOnClickListener(v->confirm(v));
        return inflate;
    }

    private void cancel(View v){
        dismiss();
    }

    private void confirm(View v){
        // The value "1" is constant; the callback distinguishes nothing beyond the yes tap itself.
        callback.ok("1");
        dismiss();
    }

}
