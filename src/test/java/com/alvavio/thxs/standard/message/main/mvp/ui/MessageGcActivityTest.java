/*
 * Opens MessageGcActivity after the app and IM logins for the same account, then waits for its two
 * store rows. It checks their order, names, last texts and unread badge. A tap on the older row is
 * followed only as far as the recorded intent: its target class, the MsgChatInfo extra's id and
 * the type extra.
 */
package com.alvavio.thxs.standard.message.main.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.message.details.mvp.ui.MessageConversationActivity;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgChatInfo;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The square list shows the store chats the server folds into the square row, newest first,
 * and a row opens its chat the way the app opens chats (C2C MsgChatInfo, staff type "0").
 */
@RunWith(RobolectricTestRunner.class)
public class MessageGcActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class, before any activity is built, so the app's requests reach
        // the test backend.
        TestBackend.start();
    }

    @Test
    public void squareChatsAreListedAndOpenTheirChat() throws Exception {
        TestBackend.login("13900001406");
        TestBackend.imLogin("j14-1406");

        ActivityController<MessageGcActivity> controller = Robolectric.buildActivity(MessageGcActivity.class).setup();
        MessageGcActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        // The rows come from asynchronous server and IM answers; waiting for exactly two ensures
        // the layout below binds both holders.
        TestBackend.until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 360, 4000);

        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("街角咖啡", ((TextView) newest.findViewById(R.id.message_name)).getText().toString());
        assertEquals("悬赏活动今晚结束，欢迎参加", ((TextView) newest.findViewById(R.id.message_content)).getText().toString());
        // The older row is store 101, with three unread messages shown as the badge text 3.
        View older = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("鲜果小铺", ((TextView) older.findViewById(R.id.message_name)).getText().toString());
        assertEquals("3", ((TextView) older.findViewById(R.id.message_notify)).getText().toString());

        older.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is addressed by the peer id inside the serialized MsgChatInfo, while the staff
        // type travels as a separate string extra.
        assertEquals("101", ((MsgChatInfo) chat.getSerializableExtra("MsgChatInfo")).getId());
        assertEquals("0", chat.getStringExtra("type"));
        controller.destroy();
    }
}
