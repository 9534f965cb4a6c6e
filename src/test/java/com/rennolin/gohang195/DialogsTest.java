/*
 * Opens each dialog through the host activity's fragment manager and drives its buttons by id.
 * open and click both drain the main looper, because showing and dismissing a DialogFragment take
 * effect only once queued fragment work runs. After a closing click, isAdded being false shows the
 * dialog went away. Callbacks and the EventBus subscriber all write into answers, so each test
 * checks exactly what was reported.
 */
package com.rennolin.gohang195;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.rennolin.gohang195.dialog.DialogCancel;
import com.rennolin.gohang195.dialog.DialogHttp;
import com.rennolin.gohang195.dialog.DialogPhone;
import com.rennolin.gohang195.dialog.PublicDialog;
import com.rennolin.gohang195.dialog.StyleDialog;
import com.rennolin.gohang195.entity.DismissDialogEventBus;
import com.velmevio.zxbddh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dialogs of dialog/ over an activity, opened as their callers open them; one test per button behaviour. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private FragmentActivity host;
    /**
     * Strings received by callbacks and by onDismiss, in arrival order.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private View open(AbsBaseCircleDialog dialog) {
        dialog.show(host.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        // Fails early if the dialog was never shown, so a missing view later is not mistaken for a
        // wrong text.
        assertTrue(dialog.requireDialog().isShowing());
        return dialog.requireView();
    }

    private void click(View view, int id) {
        view.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publicDialogShowsTheTextsOfItsKind() {
        // Each row pairs a dialog kind with its title, message, no and yes texts, in the order and
        // bracket format TestSupport.texts gives; kind 3 shows the generic texts.
        String[][] kinds = {
                {"1", " [提示] [是否确定删除？] [取消] [确认]"},
                {"2", " [搜索历史] [是否确定删除所有搜索历史？] [取消] [删除]"},
                {"4", " [提示] [是否确定删除？] [取消] [确定]"},
                {"5", " [提示] [是否确定收藏此位置？] [取消] [确定]"},
                {"6", " [测量数据] [是否清空当前测量数据？] [取消] [清空]"},
                {"7", " [提示] [还未登陆，是否立即登录？] [取消] [登录]"},
                {"12", " [退出账号] [是否退出账户？] [取消] [退出]"},
                {"16", " [音乐提醒] [是否关闭当前音乐？] [取消] [关闭]"},
                {"3", " [提示] [是否确定？] [取消] [确定]"}};
        for (String[] kind : kinds) {
            PublicDialog dialog = PublicDialog.create(Integer.parseInt(kind[0]));
            // The kind number is the failure message, so a mismatch names its row.
            assertEquals(kind[0], kind[1], TestSupport.texts(open(dialog)));
            // Each dialog is dismissed before the next kind opens under the same tag.
            dialog.dismiss();
        }
    }

    @Test
    public void yesCallsBackOneAndCloses() {
        PublicDialog dialog = PublicDialog.create(1).setCallback(answers::add);
        click(open(dialog), R.id.tvClickYes);
        // The yes button reports the kind as a string, "1" here, exactly once.
        assertEquals(List.of("1"), answers);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void noClosesWithoutCallingBack() {
        DialogPhone dialog = DialogPhone.create();
        dialog.setCallback(answers::add);
        click(open(dialog), R.id.tvClickNo);
        assertTrue(answers.isEmpty());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void cancelPassesTheTypedPassword() {
        // Includes an empty password, which is still passed on rather than dropped.
        for (String typed : new String[] {"secret", ""}) {
            DialogCancel dialog = DialogCancel.create();
            dialog.setCallback(answers::add);
            View view = open(dialog);
            ((EditText) view.findViewById(R.id.password)).setText(typed);
            click(view, R.id.tvClickYes);
            assertFalse(dialog.isAdded());
        }
        // Both answers arrive in order, the empty one included.
        assertEquals(List.of("secret", ""), answers);
    }

    @Test
    public void closeOnlyViewsClose() {
        DialogHttp dialog = DialogHttp.create();
        click(open(dialog), R.id.dialogAglin1);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void styleDialogClosingPostsDismissEvent() {
        // Registers this test on the process-wide default bus; default delivery runs on the
        // posting thread, so the event is recorded before click returns.
        EventBus.getDefault().register(this);
        StyleDialog dialog = StyleDialog.create(false);
        click(open(dialog), R.id.dialogAglin1);
        // Unregistered before the asserts, so even a failing assert leaves no stale subscriber for
        // later tests.
        EventBus.getDefault().unregister(this);
        assertFalse(dialog.isAdded());
        assertEquals(List.of("dismissed"), answers);
    }

    @Subscribe
    public void onDismiss(DismissDialogEventBus event) {
        answers.add("dismissed");
    }
}
