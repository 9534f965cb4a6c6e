// Stand-in for the maker's payment dialog (base.nav.core.dialog): says the feature must be bought and
// sells nothing.
package base.nav.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public class PayDialog extends AlertDialog {
    public PayDialog(Activity activity) {
        super(activity);
        setTitle("会员功能");
        setMessage("此功能需要购买会员后才能使用，本版本不提供购买。");
        setButton(BUTTON_POSITIVE, "知道了", (dialog, which) -> dismiss());
    }
}
