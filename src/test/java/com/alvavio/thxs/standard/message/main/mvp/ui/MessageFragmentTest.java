/*
 * Drives MessageFragment inside a bare AppCompatActivity against the test backend and the IM SDK.
 * The tests check how conversations become rows, how the unread count and RxBus events flow out,
 * and how a deletion, a logout or a rejected token empties the list. Each test logs in to the app
 * and to IM, sets the TIM/TIMLOGIN flag true, and adds the fragment with commitNow. It then waits
 * for the adapter to fill and measures and lays out the RecyclerView so that view holders exist
 * for the assertions. The host controller is a field so that the After method can destroy
 * whichever host the test built.
 */
package com.alvavio.thxs.standard.message.main.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.message.messageutil.GetUnreadNum;
import com.alvavio.thxs.standard.run.TestBackend;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab lists the IM conversations as the server groups them (service/covGroup),
 * newest first: customer service keeps its own row, store chats the user does not follow fold into
 * one square row showing the newest of them, the admin conversation is dropped. Tapping the square
 * row opens the square list.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /** Before the application is made, so the app's requests go to the stand-in backend. */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Assigned by every test before anything else can fail on the host, so close always has the
     * controller that test created.
     */
    private ActivityController<AppCompatActivity> hostController;

    /** The tab left open would keep answering RxBus events in the tests after this one. */
    @After
    public void close() {
        hostController.destroy();
    }

    @Test
    public void conversationsFoldIntoTheSquareRow() throws Exception {
        TestBackend.login("13800000001");
        hostController = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = hostController.get();
        SPUtils.put(host, "TIM", "TIMLOGIN", true);
        TestBackend.imLogin("1001");
        // Sending a text to peer 12 gives that conversation a last message, which the service row
        // at position 0 later shows as its content.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "12")
                .sendMessage(com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil.buildTextMessage("你好").getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(TIMMessage message) {
                    }
                });
        // Idling the main looper lets the send callback and anything the SDK posted run before the
        // fragment reads the conversation list.
        shadowOf(Looper.getMainLooper()).idle();

        MessageFragment fragment = new MessageFragment();
        // commitNow attaches the fragment synchronously, so getView on the next line already
        // returns its layout.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.mrecycleview);
        // The rows arrive only after the server and SDK answer, so the test waits for at least one
        // before laying the list out.
        TestBackend.until(() -> list.getAdapter().getItemCount() > 0);
        // Without a measure and layout pass, findViewHolderForAdapterPosition returns null; a
        // 4000-pixel-tall list leaves room to bind both rows.
        list.measure(0, 0);
        list.layout(0, 0, 360, 4000);

        // Two rows: peer 12's service row and the single square row that folds the unfollowed
        // store chats; the admin conversation adds none.
        assertEquals(2, list.getAdapter().getItemCount());
        View service = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, service.findViewById(R.id.custom_item).getVisibility());
        assertEquals("12", ((TextView) service.findViewById(R.id.message_name)).getText().toString());
        assertEquals("你好", ((TextView) service.findViewById(R.id.message_content)).getText().toString());
        // a row shows only its own type's views
        assertFalse(service.findViewById(R.id.gc_name).isShown());
        assertFalse(service.findViewById(R.id.direct_name).isShown());
        // The square row's content joins the newest store chat's name and text with a full-width
        // colon, for example 街角咖啡 plus ： plus 悬赏活动今晚结束，欢迎参加.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.gc_item).getVisibility());
        assertEquals("广场消息", ((TextView) row.findViewById(R.id.gc_name)).getText().toString());
        assertFalse(row.findViewById(R.id.message_name).isShown());
        assertEquals("街角咖啡：悬赏活动今晚结束，欢迎参加", ((TextView) row.findViewById(R.id.gc_content)).getText().toString());
        // The admin conversation must be gone from the SDK's own conversation list, not only
        // missing from the adapter.
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            assertTrue(!"administrator".equals(conversation.getPeer()));
        }

        // Robolectric records the started intent instead of launching it, so the target class is
        // read from the intent.
        row.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MessageGcActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The list posts refUnread (the main tab badge's source, read through GetUnreadNum); a
     * long-press deletes a conversation; logging out empties the list.
     */
    @Test
    public void unreadIsPostedRowsDeleteAndLogoutClears() throws Exception {
        TestBackend.login("13900001405");
        hostController = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = hostController.get();
        SPUtils.put(host, "TIM", "TIMLOGIN", true);
        TestBackend.imLogin("j14-1405");
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "12")
                .sendMessage(com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil.buildTextMessage("在吗").getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(TIMMessage message) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        // Every value posted on refUnread is collected; the subscription is made before the
        // fragment exists so that its first post is caught.
        final List<Boolean> unreadPosts = new ArrayList<>();
        rx.Observable<Boolean> refUnread = RxBus.get().register("refUnread", Boolean.class);
        refUnread.subscribe(unreadPosts::add);

        MessageFragment fragment = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.mrecycleview);
        TestBackend.until(() -> list.getAdapter().getItemCount() == 2);
        // Unregistered as soon as the list holds two rows, so only posts made while it was filling
        // count; at least one of them must be true.
        RxBus.get().unregister("refUnread", refUnread);
        assertTrue(unreadPosts.contains(true));
        // 101 and 102 sent three and two messages not yet read; the admin conversation is gone
        assertEquals("5", GetUnreadNum.getMessageUnread());

        list.measure(0, 0);
        list.layout(0, 0, 360, 4000);
        // Position 0 is peer 12's service row; its long-press opens a popup menu whose first item
        // is the delete action.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        PopupWindow menu = shadowOf(host.getApplication()).getLatestPopupWindow();
        ListView actions = menu.getContentView().findViewById(R.id.pop_menu_list);
        // The item view is built from the menu adapter because the popup is never laid out;
        // performItemClick then runs the menu's click listener for position 0.
        View delete = actions.getAdapter().getView(0, null, actions);
        assertEquals("删除聊天", ((TextView) delete.findViewById(R.id.pop_dialog_text)).getText().toString());
        actions.performItemClick(delete, 0, 0);
        // Deletion finishes through the main looper, so it is idled before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the square row is left, and the SDK no longer lists peer 12 either.
        assertEquals(1, list.getAdapter().getItemCount());
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            assertTrue(!"12".equals(conversation.getPeer()));
        }

        // An empty token followed by a false posted on ref_mine_info is the logout signal this
        // test gives the fragment, which then clears its adapter.
        AppUtils.SP_LOGIN_TOKEN_INFO = "";
        RxBus.get().post("ref_mine_info", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** An expired token: covGroup answers 403, which logs the user out here, and the list stays empty. */
    @Test
    public void expiredLoginLogsOutAndLeavesTheListEmpty() throws Exception {
        // There is no TestBackend.login here: the token is set directly to a value the backend
        // rejects.
        AppUtils.SP_LOGIN_TOKEN_INFO = "expired-token";
        hostController = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = hostController.get();
        SPUtils.put(host, "TIM", "TIMLOGIN", true);
        TestBackend.imLogin("j14-1407");

        MessageFragment fragment = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Reading with a default of true means the wait ends only once the fragment has written
        // false to the IM login flag.
        TestBackend.until(() -> !(boolean) SPUtils.get(host, "TIM", "TIMLOGIN", true));

        // After the rejected request, the app token is cleared, the list stays empty and the IM
        // session has ended, so getLoginUser is null.
        assertEquals("", AppUtils.SP_LOGIN_TOKEN_INFO);
        assertEquals(0, ((RecyclerView) fragment.getView().findViewById(R.id.mrecycleview)).getAdapter().getItemCount());
        assertEquals(null, TIMManager.getInstance().getLoginUser());
    }
}
