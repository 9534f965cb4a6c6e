/*
 * Prompt dialog in which tvClicks is the only control that notifies the IDialogCallBack, passing
 * "1" and closing, while dialogAglin1 closes without notifying. create() sets the shared rounded,
 * transparent look, and setCallback() must run before tvClicks is tapped.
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

public class DialogVipHint extends AbsBaseCircleDialog {
    public IDialogCallBack callback;

    public static DialogVipHint create(){
        DialogVipHint dialog = new DialogVipHint();
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.dialog_vip_hint, container, false);

        // Unlike the yes/no dialogs here, the confirming control is tvClicks and there is no
        // tvClickNo.
        inflate.findViewById(R.id.tvClicks).setOnClickListener(v->confirm(v));
        // Closing through dialogAglin1 never reaches the callback.
        inflate.findViewById(R.id.dialogAglin1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel(v);
            }
        });
        return inflate;
    }

    private void cancel(View v){
          dismiss();
    }

    private void confirm(View v){
        callback.ok("1");
        dismiss();
    }

    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }
}
