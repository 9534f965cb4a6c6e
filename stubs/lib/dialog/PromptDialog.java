// Stand-in for the maker's prompt dialog (lib.dialog): a title, a text and up to two buttons, built by Builder.
package lib.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.mylhyl.circledialog.params.TitleParams;

public class PromptDialog extends AbsBaseCircleDialog {
    public interface OnConfigTitle {
        void onConfig(TitleParams params);
    }

    /** Returns true to close the dialog after the click. */
    public interface OnButtonClick {
        boolean onClick(View view);
    }

    private Builder builder;

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TitleParams titleParams = new TitleParams();
        if (builder.configTitle != null) {
            builder.configTitle.onConfig(titleParams);
        }
        TextView title = text(context, builder.title, 18, Color.parseColor("#222222"));
        title.setGravity(Gravity.CENTER);
        title.setTypeface(null, titleParams.j ? Typeface.BOLD : Typeface.NORMAL);
        root.addView(title);
        TextView message = text(context, builder.text, 15, Color.parseColor("#555555"));
        message.setPadding(0, pad, 0, pad);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        if (builder.negativeText != null) {
            buttons.addView(button(context, builder.negativeText, builder.negative, Color.parseColor("#888888")));
        }
        if (builder.positiveText != null) {
            buttons.addView(button(context, builder.positiveText, builder.positive, Color.parseColor("#1E88E5")));
        }
        return root;
    }

    private TextView text(Context context, String value, int sizeSp, int color) {
        TextView tv = new TextView(context);
        tv.setText(value);
        tv.setTextSize(sizeSp);
        tv.setTextColor(color);
        return tv;
    }

    private TextView button(Context context, String label, OnButtonClick click, int color) {
        TextView tv = text(context, label, 16, color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 24, 0, 24);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tv.setOnClickListener(v -> {
            if (click == null || click.onClick(v)) {
                dismiss();
            }
        });
        return tv;
    }

    public static class Builder {
        private String title;
        private String text;
        private OnConfigTitle configTitle;
        private float width = 0.8f;
        private String negativeText;
        private OnButtonClick negative;
        private String positiveText;
        private OnButtonClick positive;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder configTitle(OnConfigTitle configTitle) {
            this.configTitle = configTitle;
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setNegative(String text, OnButtonClick click) {
            this.negativeText = text;
            this.negative = click;
            return this;
        }

        public Builder setPositive(String text, OnButtonClick click) {
            this.positiveText = text;
            this.positive = click;
            return this;
        }

        public PromptDialog show(FragmentManager fragmentManager) {
            PromptDialog dialog = new PromptDialog();
            dialog.builder = this;
            dialog.widthRatio = width;
            dialog.setRadius(8);
            dialog.show(fragmentManager, "PromptDialog");
            return dialog;
        }
    }
}
