/*
 * Robolectric tests of the share sheet on the task page, signed in as a seeded user. The helpers
 * build the page with storage granted and the user's profile stored. They open a fresh sheet for
 * each action by waiting for a new "Share" fragment, and tap an entry after laying out its list.
 * One test goes through password, copy link, WeChat, Weibo and poster. Another expects the
 * missing-app message for four more entries. The last recreates the page and expects both dialogs
 * to be dropped.
 */
package com.alvavio.thxs.standard.mine.sharemoney.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.sharedialog.ShareHbDialog;
import com.alvavio.thxs.standard.common.view.sharedialog.ShareXsDialog;
import com.alvavio.thxs.standard.run.Phone;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.shareutil.WBShareUtil.WeiBoShareACtivity;
import com.alvavio.thxs.standard.shareutil.bean.ApliShareBean;
import com.alvavio.thxs.standard.web.DetailsWebActivity;
import com.alvavio.thxs.standard.web.DetailsWebActivityTest;
import com.alvavio.thxs.standard.web.dialog.WordDialog;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The share sheet of a task page: share password, copy link, WeChat, Weibo and the poster.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Taps the sheet entry of a row (the sheet's rows are laid out first, as on screen). */
    private static void tap(View sheet, int list, int position) {
        RecyclerView row = sheet.findViewById(list);
        // The list gets an exact width of 4000 px and an unspecified height, which gives its
        // entries room to be laid out. Without the layout pass, findViewHolderForAdapterPosition
        // would return null.
        row.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 4000, row.getMeasuredHeight());
        // The click goes to the shop_buy_btn child of the entry, not to the entry view itself.
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.shop_buy_btn).performClick();
    }

    /** Opens the task page of the signed-in user (me), the sheet's host. */
    private static ActivityController<DetailsWebActivity> taskPage(JsonObject me) {
        Phone.realDevice();
        DetailsWebActivityTest.grantStorage();
        // A plain host activity serves as the Context for SPUtils and for openTask, which builds
        // the intent for the task page.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The profile is stored before the page is built, so the page knows this user's id; the
        // copied link's fromId depends on it.
        SPUtils.put(host, "login_userinfo", "userInfo", me.toString());
        // The controller is returned rather than the activity, so the rotation test can call
        // recreate() on it.
        return Robolectric.buildActivity(DetailsWebActivity.class, DetailsWebActivityTest.openTask(host)).setup();
    }

    /** Taps the page's share button and returns the sheet it opens (each share but the password and poster closes it). */
    private static View openSheet(DetailsWebActivity page) throws Exception {
        // The earlier sheet is remembered so the wait below accepts only a new fragment. Otherwise
        // a sheet left over from the previous tap would end the wait at once.
        Fragment before = page.getSupportFragmentManager().findFragmentByTag("Share");
        page.findViewById(R.id.web_right_btn).performClick();
        TestBackend.until(() -> page.getSupportFragmentManager().findFragmentByTag("Share") != before
                && page.getSupportFragmentManager().findFragmentByTag("Share") != null);
        return ((ShareXsDialog) page.getSupportFragmentManager().findFragmentByTag("Share")).getView();
    }

    @Test
    public void aTaskIsSharedByPasswordLinkWeChatWeiboAndPoster() throws Exception {
        // user/getInfo with the new token gives the profile whose id the link and the stored user
        // info must use.
        JsonObject me = TestBackend.post("user/getInfo", "{}", TestBackend.login("13800000001")).getAsJsonObject("data");
        DetailsWebActivity page = taskPage(me).get();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);

        // share password: made by the server, copied and shown
        tap(openSheet(page), R.id.label_recyclerview, 2);
        // The password is made by the server, so the dialog appears asynchronously.
        TestBackend.until(() -> ShadowDialog.getLatestDialog() instanceof WordDialog);
        String password = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text must be an upper-case hex code between ¢ marks, then a space, then the
        // task title.
        assertTrue(password.matches("¢[0-9A-F]+¢ 老街面馆拉面测评.*"));
        assertEquals(password, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.word_content)).getText().toString());

        // copy link
        tap(openSheet(page), R.id.other_recyclerview, 1);
        // The link joins the share host, the task's uuid q-1001 and, as fromId, the id from the
        // fetched profile.
        assertEquals("https://web.sharehost.example/#/pages/web/web?uuid=q-1001&fromId=" + me.get("id").getAsString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // WeChat: the card is built once the cover has loaded; without WeChat on the phone the user is told so
        TestBackend.until(() -> ShareUtil.shareBitmap != null);
        tap(openSheet(page), R.id.label_recyclerview, 0);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        tap(openSheet(page), R.id.label_recyclerview, 3);
        // Weibo goes through a separate activity that receives the share data as a Serializable
        // "bean" extra.
        Intent weibo = shadowOf(page).getNextStartedActivity();
        assertEquals(WeiBoShareACtivity.class.getName(), weibo.getComponent().getClassName());
        assertEquals("老街面馆拉面测评", ((ApliShareBean) weibo.getSerializableExtra("bean")).getTitle());

        // poster: title, total reward, store, QR of the link; saved to the gallery once drawn
        tap(openSheet(page), R.id.other_recyclerview, 0);
        // Idling lets the poster dialog attach before it is looked up by its "HBShare" tag.
        shadowOf(page.getMainLooper()).idle();
        View poster = ((ShareHbDialog) page.getSupportFragmentManager().findFragmentByTag("HBShare")).getView();
        assertEquals("老街面馆拉面测评", ((TextView) poster.findViewById(R.id.title)).getText().toString());
        assertEquals("5.00", ((TextView) poster.findViewById(R.id.get_money)).getText().toString());
        assertEquals("老街面馆", ((TextView) poster.findViewById(R.id.hb_store_name)).getText().toString());
        // The QR code is already set after idling. The cover image loads later, so the test waits
        // for it before saving.
        assertNotNull(((ImageView) poster.findViewById(R.id.code)).getDrawable());
        TestBackend.until(() -> ((ImageView) poster.findViewById(R.id.show_image)).getDrawable() != null);
        tap(poster, R.id.label_recyclerview, 0);
        assertEquals("保存图片到相册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayDingTalkQqAndQzoneAskForTheirAppWhenItIsMissing() throws Exception {
        JsonObject me = TestBackend.post("user/getInfo", "{}", TestBackend.login("13800000001")).getAsJsonObject("data");
        DetailsWebActivity page = taskPage(me).get();
        // as on a phone without these apps: a share sent to a missing app finds no activity
        shadowOf(page.getApplication()).checkActivities(true);
        // Intents queued earlier are cleared, so the final null check covers only the taps in this
        // test.
        shadowOf(page).clearNextStartedActivities();

        tap(openSheet(page), R.id.label_recyclerview, 4);
        assertEquals("请先安装支付宝", ShadowToast.getTextOfLatestToast());
        tap(openSheet(page), R.id.label_recyclerview, 5);
        assertEquals("请先安装钉钉应用", ShadowToast.getTextOfLatestToast());
        tap(openSheet(page), R.id.label_recyclerview, 6);
        assertEquals("请先安装QQ应用", ShadowToast.getTextOfLatestToast());
        // Entries 6 and 7 show the same text. Recording the toast count proves that entry 7 showed
        // a new toast and did not just leave the previous one on screen.
        int shown = ShadowToast.shownToastCount();
        tap(openSheet(page), R.id.label_recyclerview, 7);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("请先安装QQ应用", ShadowToast.getTextOfLatestToast());
        // None of the four taps started an activity.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aRotationWhileTheSheetAndPosterShowClosesBothInsteadOfCrashing() throws Exception {
        JsonObject me = TestBackend.post("user/getInfo", "{}", TestBackend.login("13800000001")).getAsJsonObject("data");
        ActivityController<DetailsWebActivity> screen = taskPage(me);
        tap(openSheet(screen.get()), R.id.other_recyclerview, 0);
        shadowOf(screen.get().getMainLooper()).idle();
        // The poster dialog is attached before the rotation.
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("HBShare"));

        // re-created without their share data and listener: neither comes back
        screen.recreate();
        shadowOf(screen.get().getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("Share"));
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("HBShare"));
    }
}
