/*
 * Yes/no dialog for clearing map data: yes reports the fixed string "1" to the callback and
 * closes, and no only closes. It has no create() factory or setter, so the public callback field
 * must be assigned directly before yes is tapped, and it keeps the library's default radius and
 * background.
 */
package com.rennolin.gohang195.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.entity.IDialogCallBack;

public class DialogClearMapData extends AbsBaseCircleDialog {
    public IDialogCallBack callback;

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.dialog_clear_map_data, container, false);
        inflate.findViewById(R.id.tvClickNo).setOnClickListener(v->cancel(v));
        inflate.findViewById(R.id.tvClickYes).setOnClickListener(v->confirm(v));
        return inflate;
    }



    private void cancel(View v){
        dismiss();
    }

    private void confirm(View v){
        callback.ok("1");
        dismiss();
    }
}
