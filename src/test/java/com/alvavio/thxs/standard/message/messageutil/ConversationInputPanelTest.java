package com.alvavio.thxs.standard.message.messageutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.message.details.mvp.ui.MessageConversationActivity;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgChatInfo;
import com.alvavio.thxs.standard.run.TestBackend;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * J31: the chat shows the conversation's history; text typed in the input bar swaps the
 * extension button for send, and sending adds the own message to the chat and empties the field.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationInputPanelTest {
    /** Before the application is made, so the app's requests go to the stand-in backend. */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static void waitForRows(RecyclerView list, int rows) throws InterruptedException {
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < rows; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void typedTextIsSentIntoTheChat() throws Exception {
        TIMManager.getInstance().login("c3-chat", "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        MsgChatInfo chatInfo = new MsgChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId("101");
        chatInfo.setChatName("鲜果小铺");
        chatInfo.setIconUrlList(new ArrayList<String>());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MessageConversationActivity.class);
        intent.putExtra("MsgChatInfo", chatInfo);
        intent.putExtra("type", "0");
        intent.putExtra("headimg", "");
        MessageConversationActivity activity = Robolectric.buildActivity(MessageConversationActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        waitForRows(list, 4);
        assertEquals(4, list.getAdapter().getItemCount());

        EditText editText = activity.findViewById(R.id.editText);
        View sendButton = activity.findViewById(R.id.sendButton);
        assertEquals(View.GONE, sendButton.getVisibility());
        editText.setText("要两斤草莓");
        assertEquals(View.VISIBLE, sendButton.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.extImageView).getVisibility());
        sendButton.performClick();
        waitForRows(list, 5);

        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("", editText.getText().toString());
        TIMMessage last = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "101").getLastMsg();
        assertEquals("要两斤草莓", ((TIMTextElem) last.getElement(0)).getText());
        assertTrue(last.isSelf());
    }
}
