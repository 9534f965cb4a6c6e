package com.rennolin.gohang195.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.velmevio.zxbddh.R;

/**
 * Information-only dialog: its single yes button only closes it and has no callback.
 */
public class DialogHintStreet extends AbsBaseCircleDialog {

    public static DialogHintStreet create(){
        DialogHintStreet sm = new DialogHintStreet();
        sm.t(10);
        sm.l(Color.parseColor("#00000000"));
        return sm;
    }

    @Override
    public View a(Context context, LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.dialog_street, container, false);
        // The yes button is wired to cancel, so tapping it just dismisses.
        inflate.findViewById(R.id.tvClickYes).setOnClickListener(v->cancel(v));
        return inflate;
    }

    private void cancel(View v){
        dismiss();
    }

}
