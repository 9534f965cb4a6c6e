/*
 * Informational dialog with no callback: create() styles it, and createView() wires two controls
 * that both just dismiss it.
 */
package com.rennolin.gohang195.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.velmevio.zxbddh.R;

public class DialogHttp extends AbsBaseCircleDialog {

    public static DialogHttp create(){
        DialogHttp dialog = new DialogHttp();
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.dialog_http, container, false);
        // tvClickYes closes the dialog rather than confirming anything, so no result leaves this
        // class.
        inflate.findViewById(R.id.tvClickYes).setOnClickListener(v->cancel(v));
        // dialogAglin1 gives a second way to close; both listeners end in the same cancel().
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

}
