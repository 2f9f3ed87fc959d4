/*
 * Robolectric tests drive the withdrawal screen against a shared backend, with the seeded accounts
 * each test logs in as deciding the answer. open() moves the main-looper clock forward and waits
 * for the balance, pick() lays out the amount grid and taps one amount, and showing() waits for a
 * dialog of a given class. The tests cover a granted withdrawal, the client's own balance and
 * speed checks, both identity dialogs, the Alipay authorisation path and an expired login that
 * logs the user out.
 */
package com.alvavio.thxs.standard.mine.money.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.unusualidentydialog.CommonHintDialog;
import com.alvavio.thxs.standard.common.view.unusualidentydialog.UnusualIdentyDialog;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The withdrawal screen shows the balance, sends the chosen amount to user/applyForCashV2 and
 * answers each refusal the way the code handles it.
 */
@RunWith(RobolectricTestRunner.class)
public class TxActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Static, so it keeps counting across the class's tests and each open moves the clock further
     * than the one before.
     */
    private static int opened;

    /** Opens the screen and waits for the balance; the clock first moves past the 3 s click guard of earlier clicks. */
    private static TxActivity open(String balance) throws Exception {
        // ++opened runs first, so the first open idles 10 minutes, the second 20, and so on, each
        // far past the 3 s guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10 * ++opened));
        TxActivity activity = Robolectric.buildActivity(TxActivity.class).setup().get();
        TextView money = activity.findViewById(R.id.my_money);
        // getText returns a CharSequence, so contentEquals compares it without building a String.
        TestBackend.until(() -> balance.contentEquals(money.getText()));
        assertEquals(balance, money.getText().toString());
        return activity;
    }

    private static void pick(TxActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        // Exact sizes make the RecyclerView create holders for the amount grid, without which
        // findViewHolderForAdapterPosition would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 4000);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.wx_style).performClick();
    }

    private static ArrayList<View> withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Collects every view under root showing the given text, used to find the fragment
        // dialog's message and button by wording.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** The showing dialog of that class (the progress dialog is a dialog too). */
    private static <T extends Dialog> T showing(Class<T> type) throws Exception {
        // Waits until a matching dialog is showing, then looks it up again to return it.
        TestBackend.until(() -> find(type) != null);
        return find(type);
    }

    private static <T extends Dialog> T find(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also keeps dialogs shown earlier and since dismissed, hence the
            // isShowing check.
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    @Test
    public void freeWithdrawalIsAppliedAndTheBalanceRefreshed() throws Exception {
        String token = TestBackend.login("13916160001");
        // The store's red packet of 0.88 is the account's balance
        TestBackend.post("welfare/open", "{\"welfareId\":\"w-3001\"}", token);
        TxActivity activity = open("0.88");

        // No amount is picked, so the preselected one is sent: 0.88 minus it leaves 0.58, a
        // withdrawal of 0.30.
        activity.findViewById(R.id.sure_tx).performClick();
        TestBackend.until(() -> "0.58".contentEquals(((TextView) activity.findViewById(R.id.my_money)).getText()));

        assertEquals("0.58", ((TextView) activity.findViewById(R.id.my_money)).getText().toString());
        // showing() is needed because the progress dialog may still be the latest one shown.
        Dialog dialog = showing(CommonHintDialog.class);
        assertEquals("提现申请成功", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void clientChecksAndIdentityRefusal() throws Exception {
        TestBackend.login("13800000002");
        TxActivity activity = open("16.88");

        // Position 8 is an amount above the 16.88 balance, so the screen refuses it with a toast
        // before any request is made.
        pick(activity, 8);
        activity.findViewById(R.id.sure_tx).performClick();
        assertEquals("当前零钱余额不足", ShadowToast.getTextOfLatestToast());
        // Runs the work the refusal posted, so it does not spill into the next step.
        shadowOf(Looper.getMainLooper()).idle();

        // 10 yuan without real-name verification: 304, the identity dialog's money variant
        pick(activity, 3);
        activity.findViewById(R.id.sure_tx).performClick();
        Dialog dialog = showing(UnusualIdentyDialog.class);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.money_identy).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.unusual_identy).getVisibility());

        // This tap comes within 3 s of the last on the unmoved clock, so the click guard answers
        // it with a toast.
        activity.findViewById(R.id.sure_tx).performClick();
        assertEquals("点击过快，请稍后重试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void flaggedAccountGetsTheUnusualIdentityDialog() throws Exception {
        TestBackend.login("13800000004");
        // Account 13800000004 is seeded with 2.00 and flagged, so its request gets the other
        // variant of the identity dialog.
        TxActivity activity = open("2.00");

        activity.findViewById(R.id.sure_tx).performClick();
        Dialog dialog = showing(UnusualIdentyDialog.class);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.unusual_identy).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.money_identy).getVisibility());
    }

    @Test
    public void alipayWithdrawalAsksForAuthorisationFirst() throws Exception {
        TestBackend.login("13800000002");
        TxActivity activity = open("16.88");
        // Switching to Alipay before confirming sends the withdrawal down the authorisation path
        // instead.
        activity.findViewById(R.id.zfb_style).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.sure_tx).performClick();
        TestBackend.until(() -> activity.getSupportFragmentManager().findFragmentByTag("SuperDialog") != null);
        // The authorisation prompt is a DialogFragment tagged SuperDialog, so it is looked up in
        // the fragment manager rather than among shown dialogs.
        DialogFragment ask = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SuperDialog");
        View root = ask.getDialog().getWindow().getDecorView();
        assertEquals(1, withText(root, "需要支付宝授权").size());
        withText(root, "确定").get(0).performClick();

        // Legalize/GetObtainAuth gives the authInfo; the Alipay stand-in answers "cancelled"
        TestBackend.until(() -> "认证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("认证失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredLoginIsLoggedOut() throws Exception {
        // seed: 13800000003 holds a login made 100 hours ago, older than withdrawals accept
        AppUtils.SP_LOGIN_TOKEN_INFO = "seed-login-1003";
        TxActivity activity = open("8.88");

        activity.findViewById(R.id.sure_tx).performClick();
        // The withdrawal is refused for the old login, so the screen finishes and clears the
        // stored token.
        TestBackend.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("", AppUtils.SP_LOGIN_TOKEN_INFO);
    }
}
