// Stand-in for the maker's privacy policy dialog (lib.ui.widget.dialog): agree / disagree, reported to Callback.
package lib.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class PrivacyPolicyDialog extends AlertDialog {
    public interface Callback {
        void onAgree();

        void onDisagree();
    }

    private Callback callback;

    public PrivacyPolicyDialog(Context context) {
        super(context);
        setTitle("用户协议与隐私政策");
        setMessage("欢迎使用！在使用前，请仔细阅读《用户协议》和《隐私政策》。我们会在您同意后使用定位等权限为您提供导航服务。点击“同意”即表示您已阅读并同意上述条款。");
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> callback.onAgree());
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> callback.onDisagree());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
