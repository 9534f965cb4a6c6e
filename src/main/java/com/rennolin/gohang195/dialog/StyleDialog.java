/*
 * Map settings dialog that edits persistent options in SettingConfig: the map tag (0 or 2), an
 * overlook flag, traffic display and rotation. createView() inflates the layout and bindViews()
 * wires the controls. The tag and overlook rows store a choice and close, while the traffic and
 * rotation rows toggle in place and refresh their checkbox icon. Closing posts a
 * DismissDialogEventBus event from onDismiss().
 */
package com.rennolin.gohang195.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.entity.DismissDialogEventBus;
import com.rennolin.gohang195.entity.SettingConfig;

import org.greenrobot.eventbus.EventBus;

public class StyleDialog extends AbsBaseCircleDialog  {
    /**
     * Static and shared between create() and the lin2 row. It is not read back from SettingConfig,
     * so it reflects whatever create() or the last toggle set.
     */
    public static boolean overLook = false;
    public static boolean isOverLook() {
        return overLook;
    }

    /**
     * Returns the value just stored, so it can be used inline.
     */
    public static boolean setOverLook(boolean overLook) {
        StyleDialog.overLook = overLook;
        return overLook;
    }

    public RelativeLayout trafficLayout;
    public RelativeLayout rotateLayout;

    public static StyleDialog create(boolean overLook){
        StyleDialog dialog = new StyleDialog();
        StyleDialog.overLook = overLook;
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        return dialog;
    }
    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.dialog_style, container, false);


        bindViews(inflate);
        return inflate;
    }

    public final void bindViews(View parent) {
        parent.findViewById(R.id.dialogAglin1).setOnClickListener(v -> cancel(v));

        trafficLayout = parent.findViewById(R.id.relLW);
        ImageView imgCheckbox = parent.findViewById(R.id.imgCheckbox);

        //旋转视角
        ImageView rotate = parent.findViewById(R.id.switchRotate);
        rotateLayout = parent.findViewById(R.id.relClickXz);

        // Stores tag 0 and closes; the dialog itself redraws nothing.
        parent.findViewById(R.id.lin1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMapTag(StyleDialog.this,0);

                dismiss();
            }
        });

        parent.findViewById(R.id.lin2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the static flag and persists it as 1 or 0. For example, true becomes false
                // and setMapTagOverLook(0) is written.
                setOverLook(!isOverLook());
                SettingConfig.setMapTagOverLook(isOverLook()?1:0);
                dismiss();
            }
        });

        parent.findViewById(R.id.lin3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMapTag(StyleDialog.this,2);

                dismiss();
            }
        });

        // Writes the stored tag back only when it is 0 or 2; any other stored value is left
        // untouched.
        applyMapTag(SettingConfig.getMapTag());
        imgCheckbox.setImageResource(SettingConfig.isTrafficEnable()?R.mipmap.checkbox_s_set:R.mipmap.checkbox_n_set);
        trafficLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toggle keeps the dialog open: the setting flips, then the icon is re-read
                // from SettingConfig so it shows the stored state.
                SettingConfig.setTrafficEnable(!SettingConfig.isTrafficEnable());
                imgCheckbox.setImageResource(SettingConfig.isTrafficEnable()?R.mipmap.checkbox_s_set:R.mipmap.checkbox_n_set);
            }
        });

        rotate.setImageResource(SettingConfig.isRotateEnable()?R.mipmap.checkbox_s_set:R.mipmap.checkbox_n_set);
        rotateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingConfig.setRotateEnable(!SettingConfig.isRotateEnable());
                rotate.setImageResource(SettingConfig.isRotateEnable()?R.mipmap.checkbox_s_set:R.mipmap.checkbox_n_set);
            }
        });

    }

    /**
     * Accepts only 0 and 2; any other tag, such as 1, is ignored rather than stored.
     */
    public final void applyMapTag(int tag) {

        if(tag==0){
            SettingConfig.setMapTag(0);
        }else if(tag==2){
            SettingConfig.setMapTag(2);

        }
    }


    private void cancel(View v){
        dismiss();
    }


    /**
     * Static wrapper that forwards to applyMapTag() on the given dialog; the row listeners pass
     * StyleDialog.this.
     */
    public static void selectMapTag(StyleDialog dialog, int tag) {
        dialog.applyMapTag(tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Posted on every dismissal, whether triggered by a row or by dialogAglin1, so EventBus
        // subscribers to DismissDialogEventBus hear about it.
        super.onDismiss(dialog);
        EventBus.getDefault().post(new DismissDialogEventBus());
    }
}
