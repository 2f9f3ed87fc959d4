/*
 * Opens MessageConversationActivity for a C2C chat after logging the given IM user in, then drives
 * it the way a user would. Each test checks the views, started intents and the IM conversation's
 * last message. Loads from the IM SDK and the backend are asynchronous, so each test waits with
 * TestBackend.until on the adapter's item count or a view's text. RecyclerViews are measured and
 * laid out by hand, so their rows have view holders to click. Two tests replace the IM seed by
 * setting the imsdk.seed property only around open().
 */
package com.alvavio.thxs.standard.message.details.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgChatInfo;
import com.alvavio.thxs.standard.message.main.mvp.ui.CheckPhotoViewActivity;
import com.alvavio.thxs.standard.message.main.mvp.ui.TimVideoViewActivity;
import com.alvavio.thxs.standard.run.Screen;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * A store chat ("S-<bizId>") shows the store header from biz/info and follows the store;
 * customer service (id 12) has no header but a tip; an image row opens the photo viewer; typed
 * text, a picked image or a photo taken with the camera is sent into the chat; pulling down loads
 * the older messages; a video row plays the downloaded video.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageConversationActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Set by open(), which every test here calls before close() runs.
     */
    private ActivityController<MessageConversationActivity> controller;

    /** A chat left open would keep taking IM events in the tests after this one. */
    @After
    public void close() {
        controller.destroy();
    }

    private MessageConversationActivity open(String imUser, String id) {
        // The IM user is logged in before the activity is built, so the conversation loads for
        // that user.
        TestBackend.imLogin(imUser);
        MsgChatInfo chatInfo = new MsgChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(id);
        // Only the id varies between tests: "S-" ids are store chats, "12" is customer service,
        // and plain numbers are ordinary peers.
        chatInfo.setChatName("老街面馆");
        chatInfo.setIconUrlList(new ArrayList<String>());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MessageConversationActivity.class);
        intent.putExtra("MsgChatInfo", chatInfo);
        intent.putExtra("type", "0");
        intent.putExtra("headimg", "");
        controller = Robolectric.buildActivity(MessageConversationActivity.class, intent).setup();
        return controller.get();
    }

    /** Opens the input panel's extension grid and taps entry position (0 camera, 1 picture). */
    private static void extension(MessageConversationActivity activity, int position) {
        // The extension button shows the grid that the following lines lay out.
        activity.findViewById(R.id.extImageView).performClick();
        RecyclerView choices = activity.findViewById(R.id.recyclerview);
        // Width is exact at 360 and height unspecified (mode and size 0); layout then gives 360 by
        // 400, so the entries get view holders.
        choices.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), 0);
        choices.layout(0, 0, 360, 400);
        choices.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.classify_ll).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void storeChatShowsTheStoreHeaderAndFollowsTheStore() throws Exception {
        TestBackend.login("13900001401");
        MessageConversationActivity activity = open("13900001401", "S-101");
        // The header text arrives with the biz/info reply, so its first non-empty value is
        // awaited.
        TestBackend.until(() -> text(activity, R.id.runing_xs_num).length() > 0);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_header).getVisibility());
        assertEquals("当前有2个悬赏正在进行中", text(activity, R.id.runing_xs_num));
        assertEquals("0.00", text(activity, R.id.get_money));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.jxz_xs).getVisibility());
        // The store is not yet followed, so the follow label shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_right_attention).getVisibility());

        // The follow succeeds because the test logged in first, and the label hides once the toast
        // appears.
        activity.findViewById(R.id.btn_right).performClick();
        TestBackend.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("你关注了商家", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_right_attention).getVisibility());

        activity.findViewById(R.id.jxz_xs).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The store screen gets the chat id as it is, with its "S-" prefix.
        assertEquals("S-101", next.getStringExtra("sid"));
    }

    @Test
    public void followWhenLoggedOutShowsTheServerAnswer() throws Exception {
        // An empty token makes the follow request fail with 403, and the label stays visible.
        AppUtils.SP_LOGIN_TOKEN_INFO = "";
        MessageConversationActivity activity = open("13900001402", "S-102");
        TestBackend.until(() -> text(activity, R.id.runing_xs_num).length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_right_attention).getVisibility());

        activity.findViewById(R.id.btn_right).performClick();
        TestBackend.until(() -> ShadowToast.getLatestToast() != null);
        // 403: the server's answer, then the local logout's
        assertEquals("用户登录授权过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_right_attention).getVisibility());
        // Drains the main looper so work posted after the failure runs before close() destroys the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void customerServiceHasNoHeaderButATip() {
        // Customer service gets its tip at creation, without any wait.
        MessageConversationActivity activity = open("13900001403", "12");

        assertEquals(View.GONE, activity.findViewById(R.id.title_header).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tip_ll).getVisibility());
        activity.findViewById(R.id.close_tip_btn).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.tip_ll).getVisibility());
    }

    @Test
    public void imageRowOpensThePhotoAndAPickedImageIsSent() throws Exception {
        MessageConversationActivity activity = open("13900001404", "101");
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        // Four messages come from the shared IM seed for peer 101; the image is at position 3.
        TestBackend.until(() -> list.getAdapter().getItemCount() == 4);
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), 0);
        // A height of 4000 pixels lets every row bind.
        list.layout(0, 0, 360, 4000);
        View image = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.stickerImageView_ll);
        // The received image is fetched while its row is bound; until then it counts as expired.
        TestBackend.until(() -> {
            // Clicked again on each poll until the fetched image lets the click start the viewer.
            image.performClick();
            // The row starts the viewer from the application, so the application's shadow holds
            // the intent.
            return shadowOf(activity.getApplication()).peekNextStartedActivity() != null;
        });
        Intent photo = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(CheckPhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        assertTrue(new File(photo.getStringExtra("image_data")).isFile());
        // The image was received, so self_message is false.
        assertEquals(false, photo.getBooleanExtra("self_message", true));

        extension(activity, 1);
        // Answers the picker intent with the image the viewer just got, which is then sent as the
        // picked picture.
        Screen.pick(activity, shadowOf(activity).getNextStartedActivityForResult().intent, new File(photo.getStringExtra("image_data")));
        // Lets the main thread handle the pick result before the wait for the fifth row.
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.until(() -> list.getAdapter().getItemCount() == 5);

        assertEquals(5, list.getAdapter().getItemCount());
        // The IM conversation itself, not only the list, must end with the sent image.
        TIMMessage last = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "101").getLastMsg();
        assertTrue(last.isSelf());
        assertTrue(last.getElement(0) instanceof TIMImageElem);
    }

    @Test
    public void typedTextIsSentIntoTheChat() throws Exception {
        MessageConversationActivity activity = open("c3-chat", "101");
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        TestBackend.until(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());

        // text in the input bar swaps the extension button for send
        EditText editText = activity.findViewById(R.id.editText);
        View sendButton = activity.findViewById(R.id.sendButton);
        assertEquals(View.GONE, sendButton.getVisibility());
        editText.setText("要两斤草莓");
        assertEquals(View.VISIBLE, sendButton.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.extImageView).getVisibility());
        sendButton.performClick();
        TestBackend.until(() -> list.getAdapter().getItemCount() == 5);

        assertEquals(5, list.getAdapter().getItemCount());
        // The input is emptied after sending.
        assertEquals("", editText.getText().toString());
        TIMMessage last = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "101").getLastMsg();
        assertEquals("要两斤草莓", ((TIMTextElem) last.getElement(0)).getText());
        assertTrue(last.isSelf());
    }

    @Test
    public void aPhotoTakenWithTheCameraIsSent() throws Exception {
        // Granted before open(), so the camera entry passes its permission check.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        MessageConversationActivity activity = open("13900001405", "101");
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        TestBackend.until(() -> list.getAdapter().getItemCount() == 4);

        extension(activity, 0);
        // AndPermission checks the granted camera on its own thread before the camera app opens
        TestBackend.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera app writes the photo to the file the provider's uri names (its "external" root)
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.alvavio.thxs.standard.imagepicker.provider", output.getAuthority());
        // Strips the "/external/" prefix: a uri path "/external/Pictures/p.jpg" maps to
        // Pictures/p.jpg under external storage, where the picture is written before the result
        // arrives.
        Screen.picture(new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length())), 120, 90);
        // No data intent comes back; the photo is found at the output uri.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        TestBackend.until(() -> list.getAdapter().getItemCount() == 5);

        TIMMessage last = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "101").getLastMsg();
        assertTrue(last.isSelf());
        assertTrue(last.getElement(0) instanceof TIMImageElem);
    }

    @Test
    public void pullingDownLoadsEveryOlderMessage() throws Exception {
        File dir = Files.createTempDirectory("im_pages").toFile();
        StringBuilder messages = new StringBuilder();
        // Builds twelve text messages, oldest first: i runs from 12 down to 1 with ago = i * 60,
        // so "第12条" is 720 seconds old and "第1条" is 60; a comma precedes every message but the
        // first.
        for (int i = 12; i >= 1; i--) {
            messages.append(i == 12 ? "" : ",").append("{\"from\":\"104\",\"ago\":").append(i * 60).append(",\"text\":\"第").append(i).append("条\"}");
        }
        File seedFile = new File(dir, "seed.json");
        Files.write(seedFile.toPath(), ("{\"profiles\":[],\"conversations\":[{\"peer\":\"104\",\"messages\":[" + messages + "]}]}")
                .getBytes(StandardCharsets.UTF_8));
        // Set only for open() and cleared in finally, even if open() throws, so later tests do not
        // load this seed.
        System.setProperty("imsdk.seed", seedFile.getPath());
        MessageConversationActivity activity;
        try {
            activity = open("c3-pages", "104");
        } finally {
            System.clearProperty("imsdk.seed");
        }
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        // The first load shows 10 of the 12 messages.
        TestBackend.until(() -> list.getAdapter().getItemCount() == 10);

        // Calls the pull-down handler directly, with a null argument.
        activity.onRefresh(null);
        // The remaining 2 messages arrive.
        TestBackend.until(() -> list.getAdapter().getItemCount() == 12);

        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void videoRowPlaysTheDownloadedVideo() throws Exception {
        // A user of its own with a seed of its own: the shared seed's chats stay as the other tests see them.
        File dir = Files.createTempDirectory("im_video").toFile();
        // Three bytes, so the player's file can be matched below by its length of 3.
        Files.write(new File(dir, "clip.mp4").toPath(), new byte[]{1, 2, 3});
        String seed = "{\"profiles\":[],\"conversations\":[{\"peer\":\"103\",\"messages\":[{\"from\":\"103\",\"ago\":60,"
                + "\"video\":\"clip.mp4\",\"snapshot\":\"" + new File("stubs/data/im_seed_photo.png").getAbsolutePath() + "\"}]}]}";
        File seedFile = new File(dir, "seed.json");
        Files.write(seedFile.toPath(), seed.getBytes(StandardCharsets.UTF_8));
        System.setProperty("imsdk.seed", seedFile.getPath());
        MessageConversationActivity activity;
        try {
            activity = open("13900001405", "103");
        } finally {
            System.clearProperty("imsdk.seed");
        }
        // The app starts TUIKit once the user has agreed to the terms; the player is started from its context.
        TUIKit.init(activity.getApplication(), 0, null);
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        // The seed holds one message, so there is one row.
        TestBackend.until(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 360, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stickerImageView_ll).performClick();
        TestBackend.until(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);

        Intent play = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(TimVideoViewActivity.class.getName(), play.getComponent().getClassName());
        // The player gets a Uri for the downloaded file; a length of 3 shows it holds the clip's
        // bytes.
        Uri video = play.getParcelableExtra("camera_video_path");
        assertEquals(3, new File(video.getPath()).length());
    }
}
