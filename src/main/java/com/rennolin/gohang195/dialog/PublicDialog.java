/*
 * One reusable confirmation dialog whose title, message and yes-button label are chosen by a
 * numeric kind passed to create(). The kind lives in a static field, so it is shared by all
 * instances, and createView() uses whatever the latest create() stored when the layout inflates.
 * Yes passes "1" to the callback set through the chainable setCallback() and closes; no only
 * closes.
 */
package com.rennolin.gohang195.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.entity.IDialogCallBack;

public class PublicDialog extends AbsBaseCircleDialog {
    public IDialogCallBack callback;
    /**
     * Static, not per instance: if two dialogs are created before either inflates, both show the
     * second kind.
     */
    public static int kind;

    public static PublicDialog create(int kind){
        // Written before the instance exists; createView() reads it later, when the view is
        // inflated.
        PublicDialog.kind = kind;
        PublicDialog dialog = new PublicDialog();
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.dialog_public, container, false);
        inflate.findViewById(R.id.tvClickNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel(v);
            }
        });
        TextView tv_title = inflate.findViewById(R.id.tvNew);
        TextView tv_content = inflate.findViewById(R.id.algin3);
        TextView tv_clickyes = inflate.findViewById(R.id.tvClickYes);
        // Each branch overwrites only some of the texts, and anything a branch skips keeps the
        // layout's own text. Kinds 4 and 5 keep the layout title, kind 5 also keeps the button
        // label, and any other kind, for example 3, changes nothing.
        if(kind == 1){
            tv_title.setText("提示");
            tv_content.setText("是否确定删除？");
            tv_clickyes.setText("确认");
            //搜索历史
        }else if(kind == 2){
            tv_title.setText("搜索历史");
            tv_content.setText("是否确定删除所有搜索历史？");
            tv_clickyes.setText("删除");
        }else if(kind == 4){
            tv_content.setText("是否确定删除？");
            tv_clickyes.setText("确定");
            //收藏位置
        }else if(kind == 5){
            tv_content.setText("是否确定收藏此位置？");
            //测量数据
        }else if(kind == 6){
            tv_title.setText("测量数据");
            tv_content.setText("是否清空当前测量数据？");
            tv_clickyes.setText("清空");
            //关闭音乐提醒
        }else if(kind == 16){
            tv_title.setText("音乐提醒");
            tv_content.setText("是否关闭当前音乐？");
            tv_clickyes.setText("关闭");
            //登陆提示
        }else if(kind == 7){
            tv_title.setText("提示");
            tv_content.setText("还未登陆，是否立即登录？");
            tv_clickyes.setText("登录");
            //提示退出账号
        }else if(kind == 12){
            tv_content.setText("是否退出账户？");
            tv_title.setText("退出账号");
            tv_clickyes.setText("退出");
        }


        inflate.findViewById(R.id.tvClickYes).setOnClickListener(v->confirm(v));
        return inflate;
    }
    private void cancel(View v){
        dismiss();
    }

    private void confirm(View v){
        // Every kind sends the same "1", so the caller must know which kind it opened to interpret
        // the tap.
        callback.ok("1");
        dismiss();
    }


    /**
     * Returns this, so create(kind).setCallback(cb) can be chained before showing.
     */
    public PublicDialog setCallback(IDialogCallBack callback) {
        this.callback = callback;
        return this;
    }
}
