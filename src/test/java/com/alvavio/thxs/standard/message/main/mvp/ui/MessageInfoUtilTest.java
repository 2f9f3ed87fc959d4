/*
 * Checks MessageInfoUtil's two conversions on the conversations present after the IM login: a page
 * of TIMMessages becomes chat rows, and a TIMConversation becomes a ConversationInfo row. history
 * fetches up to ten messages through the SDK callback, idles the main looper so that the callback
 * can fill the list, and reverses the result to oldest first before conversion. The Before method
 * logs in again before each test.
 */
package com.alvavio.thxs.standard.message.main.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvavio.thxs.standard.run.TestBackend;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message list and the chat show what MessageInfoUtil makes of the IM data: one
 * row per conversation named after the peer's profile, and one chat row per showable message, in
 * order, with its type, text and side.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageInfoUtilTest {

    @Before
    public void login() {
        // Each test starts from this login, so peers 101, 102 and administrator can be looked up
        // as conversations.
        TestBackend.imLogin("c3-user");
    }

    private static List<TIMMessage> history(TIMConversation conversation) {
        final List<TIMMessage> page = new ArrayList<>();
        // A null start message fetches from the newest end, which is why the page arrives newest
        // first; 10 caps its size.
        conversation.getMessage(10, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                page.addAll(messages);
            }
        });
        // The callback may be posted to the main looper, so idling it lets page fill before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        // The chat reverses the newest-first page before converting it.
        Collections.reverse(page);
        return page;
    }

    @Test
    public void chatRowsKeepOrderTypeTextAndSideAndDropEmptyMessages() {
        List<TIMMessage> messages = history(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "101"));
        // An empty TIMMessage is inserted at index 1 to check that a message with nothing to show
        // yields no row and does not shift the others.
        messages.add(1, new TIMMessage());

        List<MessageInfo> rows = MessageInfoUtil.TIMMessages2MessageInfos(messages, false);

        // The count expects the inserted empty message to be skipped, leaving four rows in their
        // original order.
        assertEquals(4, rows.size());
        assertEquals(MessageInfo.MSG_TYPE_TEXT, rows.get(0).getMsgType());
        assertEquals("您好，欢迎光临鲜果小铺", rows.get(0).getExtra());
        assertEquals("101", rows.get(0).getFromUser());
        // The side follows the sender: the store's greeting has isSelf false, and the logged-in
        // user's question has true.
        assertFalse(rows.get(0).isSelf());
        assertEquals("今天有草莓吗？", rows.get(1).getExtra());
        assertTrue(rows.get(1).isSelf());
        assertEquals(MessageInfo.MSG_TYPE_IMAGE, rows.get(3).getMsgType());
        // Rows keep oldest-first order, so the time of row 2 never exceeds the time of row 3.
        assertTrue(rows.get(2).getMsgTime() <= rows.get(3).getMsgTime());
    }

    @Test
    public void conversationRowIsNamedAfterTheProfileAndShowsTheLastMessage() {
        TIMConversation store = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "102");

        // The title comes from the peer's profile name, while the id, last message time and unread
        // count are taken straight from the conversation, as the assertions compare them.
        ConversationInfo info = MessageInfoUtil.TIMConversation2ConversationInfo(store);

        assertEquals("102", info.getId());
        assertEquals("街角咖啡", info.getTitle());
        assertEquals("悬赏活动今晚结束，欢迎参加", info.getLastMessage().getExtra());
        assertEquals(store.getLastMsg().timestamp(), info.getLastMessageTime());
        assertEquals(store.getUnreadMessageNum(), info.getUnRead());
        assertFalse(info.isGroup());
    }

    @Test
    public void peerWithoutProfileKeepsItsIdAndEmptyConversationHasNoRow() {
        ConversationInfo admin = MessageInfoUtil.TIMConversation2ConversationInfo(
                TIMManager.getInstance().getConversation(TIMConversationType.C2C, "administrator"));
        // A peer without a profile keeps its raw id as the title.
        assertEquals("administrator", admin.getTitle());

        // A conversation with no messages converts to null, so it produces no row at all.
        assertNull(MessageInfoUtil.TIMConversation2ConversationInfo(
                TIMManager.getInstance().getConversation(TIMConversationType.C2C, "nobody")));
    }
}
