/*
 * Single-button notice: create() styles it, and the only wired control, tvClickYes, simply
 * dismisses it. It takes no callback and reports nothing back to the caller.
 */
package com.rennolin.gohang195.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.velmevio.zxbddh.R;

public class DialogHintStreet extends AbsBaseCircleDialog {

    public static DialogHintStreet create(){
        DialogHintStreet dialog = new DialogHintStreet();
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.dialog_street, container, false);
        // Despite its id, this button only closes the dialog; there is no separate no button.
        inflate.findViewById(R.id.tvClickYes).setOnClickListener(v->cancel(v));
        return inflate;
    }

    private void cancel(View v){
        dismiss();
    }

}
