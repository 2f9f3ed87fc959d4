/*
 * A chat screen for one instant-messaging conversation, opened with a serialized MsgChatInfo and a
 * numeric "type" string. Message history is loaded in pages of ten from the IM SDK conversation
 * into mList, which backs the adapter. Live messages, sent messages and older pages pulled down
 * from the top are all added to that same list. A collapsible store header is filled from the
 * presenter's store-info callback and refreshed through an RxBus event. Photo messages come from
 * the camera or the image picker; the image is compressed into the cache dir and sent through
 * sendMessage, which shows a message only after the SDK confirms delivery.
 */
package com.alvavio.thxs.standard.message.details.mvp.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.provider.ImagePickerProvider;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.refreshlayout.api.RefreshLayout;
import com.alvavio.base.refreshlayout.listener.OnRefreshListener;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.GlideLoader;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.message.details.di.component.DaggerMessageDetailsComponent;
import com.alvavio.thxs.standard.message.details.di.module.MessageDetailsModule;
import com.alvavio.thxs.standard.message.details.mvp.adapter.ConversationMessageAdapter;
import com.alvavio.thxs.standard.message.details.mvp.presenter.MessageDetailsPresenter;
import com.alvavio.thxs.standard.message.main.mvp.adapter.MessageHeaderAdapter;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgChatInfo;
import com.alvavio.thxs.standard.message.main.mvp.ui.MessageInfoUtil;
import com.alvavio.thxs.standard.message.messageutil.ConversationInputPanel;
import com.alvavio.thxs.standard.message.messageutil.InputAwareLayout;
import com.alvavio.thxs.standard.message.messageutil.KeyboardAwareLinearLayout;
import com.alvavio.thxs.standard.photoview.PhotoDialog;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.FollowState;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.StoreInfoBean;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.alvavio.thxs.standard.web.XsValueBean;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ImageUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.github.leibnik.chatimageview.ChatImageView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

/**
 * Acts as the MVP view for MessageDetailsPresenter and listens to the input panel, the keyboard
 * layout and pull-to-refresh. Bound views are only valid after ButterKnife.bind in onCreate.
 */
public class MessageConversationActivity extends CustomBaseActivity implements OnRefreshListener, ConversationInputPanel.OnConversationInputPanelStateChangeListener, KeyboardAwareLinearLayout.OnKeyboardShownListener, KeyboardAwareLinearLayout.OnKeyboardHiddenListener, MsgConversationView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.get_money)
    TextView getMoney;
    @BindView(R.id.runing_xs_num)
    TextView runing_xs_num;
    @BindView(R.id.person_num)
    TextView personNum;
    @BindView(R.id.item_img_bg)
    ImageView itemImgBg;
    @BindView(R.id.item_img)
    ChatImageView itemImg;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.label_recyclerview)
    RecyclerView labelRecyclerview;
    @BindView(R.id.ddhb)
    TextView ddhb;
    @BindView(R.id.syme)
    TextView syme;
    @BindView(R.id.inputPanelFrameLayout)
    ConversationInputPanel inputPanelFrameLayout;
    @BindView(R.id.tv_right_attention)
    TextView tv_right_attention;
    @BindView(R.id.msg_header_ll)
    LinearLayout msg_header_ll;
    @BindView(R.id.hedaer_down_ll)
    RelativeLayout hedaer_down_ll;
    @BindView(R.id.jxz_xs)
    RelativeLayout jxzXs;
    @BindView(R.id.item_ll)
    LinearLayout itemLl;
    @BindView(R.id.zgkl)
    TextView zgkl;
    @BindView(R.id.hb_btn)
    RelativeLayout hbBtn;

    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.rootLinearLayout)
    InputAwareLayout rootLinearLayout;
    @BindView(R.id.multiMessageActionContainerLinearLayout)
    LinearLayout multiMessageActionContainerLinearLayout;
    /**
     * Injected by the Dagger component in setupComponent, and returned from initPresenter so the
     * base activity can manage it.
     */
    @Inject
    MessageDetailsPresenter presenter;
    @BindView(R.id.title_header)
    RelativeLayout title_header;
    @BindView(R.id.tip_ll)
    LinearLayout tip_ll;
    @BindView(R.id.bq_txt_one)
    TextView bqTxtOne;
    @BindView(R.id.bq_txt_two)
    TextView bqTxtTwo;
    @BindView(R.id.bq_txt_three)
    TextView bqTxtThree;
    @BindView(R.id.bq_ll)
    LinearLayout bqLl;

    /**
     * Called with newly arrived messages. The whole conversation is marked read first, then each
     * message is appended only if it passes both sender filters. After each append the list jumps
     * to the end only when it could not scroll further down, so a user reading older history is
     * not pulled to the bottom.
     */
    @Override
    public void NewMessages(List<TIMMessage> msgs) {
        super.NewMessages(msgs);
        // Passing null marks the conversation read up to its latest message; failures are only
        // logged.
        mCurrentConversation.setReadMessage(null, new TIMCallBack() {

            @Override
            public void onError(int code, String desc) {
                Log.e("", "MessageConversationActivity, code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("getmessage", "MessageConversationActivity setReadMessage success");
            }
        });
        Log.e("glj----", "MessageConversationActivity----onNewMessages" + msgs.size());
        List<MessageInfo> chatMessageInfos = MessageInfoUtil.TIMMessages2MessageInfos(msgs, false);
        for (int i = 0; i < chatMessageInfos.size(); i++) {
            Log.e("glj----", "MessageConversationActivity----onNewMessages" + chatMessageInfos.get(i).getTIMMessage().getSender());
            // Messages whose sender id is exactly "administrator" or "adminth2" are never shown
            // here.
            if (chatMessageInfos.get(i).getTIMMessage().getSender().equals("administrator") || chatMessageInfos.get(i).getTIMMessage().getSender().equals("adminth2"))
                continue;

            // only messages from the current chat partner
            if (!chatMessageInfos.get(i).getFromUser().equals(chatInfo.getId()))
                continue;

            mList.add(chatMessageInfos.get(i));
            mAdapter.notifyDataSetChanged();
            // canScrollVertically(1) is false when the list is already at its bottom edge.
            if (!mrecycleview.canScrollVertically(1)) {
                mrecycleview.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        }

    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the Dagger graph from the shared AppComponent and fills the @Inject presenter
        // field; it must run before initPresenter reads that field.
        DaggerMessageDetailsComponent.builder()
                .appComponent(appComponent)
                .messageDetailsModule(new MessageDetailsModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    private MessageHeaderAdapter messageHeaderAdapter;


    /**
     * Chat identity taken from the intent. Its id drives the store lookup, the special-case header
     * rules and the incoming-message filter.
     */
    private MsgChatInfo chatInfo;
    private StoreInfoBean storeInfoBean;
    /**
     * Remembers the last chosen photo source (0 camera, 1 gallery), so the same action can be
     * retried after returning from the settings screen.
     */
    private int select_send_type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);

        // Extras are read before the layout is set. Integer.valueOf throws NumberFormatException
        // if the "type" extra is missing or not a number.
        chatInfo = (MsgChatInfo) getIntent().getSerializableExtra("MsgChatInfo");
        headimg = getIntent().getStringExtra("headimg");
        type = Integer.valueOf(getIntent().getStringExtra("type"));
        setContentView(R.layout.activity_message_conversation);
        // Binding has to come before initView, because initView uses the bound views straight
        // away.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.coclor_ffba00));
        initView();
    }

    /**
     * Stored from the intent but not read anywhere else in this class.
     */
    private String headimg = "";
    private int type = 0;

    /**
     * RxBus stream for the "refmsghead" event. It is kept in a field so onDestroy can unregister
     * the same instance.
     */
    Observable<Boolean> refmsghead;
    private DisplayImageOptions options;
    /**
     * Wires the screen in a fixed order. The RxBus subscription and the conversation handle come
     * first, then the views and adapter, then the first history load, the read-status call and the
     * header setup.
     */
    private void initView() {
        refmsghead = RxBus.get().register("refmsghead", Boolean.class);
        refmsghead.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean bindthred) {
                // A true event reloads the store header, except for the chat ids "adminth1" and
                // "12", which never show a store header.
                if (bindthred) {
                    if (chatInfo.getId().equals("adminth1") || chatInfo.getId().equals("12"))
                        return;
                    getStoreInfo();
                }
            }
        });
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_loading)  //设置图片加载的默认图片
                .showImageForEmptyUri(R.drawable.default_head)   //设置图片加载路径为空时的空等位图片
                .showImageOnFail(R.drawable.default_head)     //设置图片加载失败时显示的图片
                .cacheInMemory(true)
                .considerExifParams(true)
                .build();
        // Must be set before loadChatMessages below, which returns at once while the conversation
        // is null.
        mCurrentConversation = TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());


                // Logged-in user info is stored as JSON in the "login_userinfo" preferences and
                // decoded with Gson. When the key is absent, loginInfoBean stays null.
                if (SPUtils.contains(this, "login_userinfo", "userInfo")) {
                    userinfo = SPUtils.get(this, "login_userinfo", "userInfo", "").toString();
                    loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
                }


        iv_back.setImageResource(R.mipmap.icon_back_white);
        title.setText(chatInfo.getChatName());
        title.setTextColor(getResources().getColor(R.color.white));
        mrefresh.setOnRefreshListener(this);

        tv_right_attention.setVisibility(View.GONE);
        // The input panel needs the root InputAwareLayout to manage the keyboard and attached
        // input areas.
        inputPanelFrameLayout.init(this, rootLinearLayout);
        inputPanelFrameLayout.setOnConversationInputPanelStateChangeListener(this);
        rootLinearLayout.addOnKeyboardShownListener(this);

        mAdapter = new ConversationMessageAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mrecycleview.setLayoutManager(manager);
        mrecycleview.setAdapter(mAdapter);
        // The adapter shares mList itself, so every later change to mList only needs a
        // notifyDataSetChanged call.
        mAdapter.setData(mList);
        ((SimpleItemAnimator) mrecycleview.getItemAnimator()).setSupportsChangeAnimations(false);
        mrecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });

        mrecycleview.scrollToPosition(mAdapter.getItemCount() - 1);

        // A null anchor means a fresh load: the list is cleared and the latest page is fetched and
        // scrolled to the bottom.
        loadChatMessages(null, true);
        // Only when the intent's type is 1 does the server get a read-status call keyed by the raw
        // chat id.
        if (type == 1) {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("bizId", chatInfo.getId());
            presenter.setReadStatus(parameters);
        }
        // For "adminth1" and "12" the store header is hidden and never fetched; only "12" shows
        // the tip bar. Every other id shows the header and requests store info.
        if (chatInfo.getId().equals("adminth1") || chatInfo.getId().equals("12")) {
            title_header.setVisibility(View.GONE);
            idshow = false;
            if (chatInfo.getId().equals("12")){
                tip_ll.setVisibility(View.VISIBLE);
            } else {
                tip_ll.setVisibility(View.GONE);
            }
        } else {
            title_header.setVisibility(View.VISIBLE);
            idshow = true;
            getStoreInfo();
        }
        if (idshow) {
            // Collapses the expanded header after two seconds. idshow is checked again inside the
            // runnable because the user may have collapsed it by hand in the meantime.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (idshow) {
                        uphead();
                    }
                }
            }, 2000);
        }

    }

    /**
     * Derives the server bizId from the chat id. An id starting with "S" must contain a "-", and
     * only the second segment is kept: "S-123" gives "123", and "S-12-3" gives "12". Any other id
     * is sent unchanged.
     */
    private void getStoreInfo() {
        Map<String, Object> parameters = new HashMap<>();
        if (chatInfo.getId().startsWith("S")) {
            parameters.put("bizId", chatInfo.getId().split("-")[1]);
        } else {
            parameters.put("bizId", chatInfo.getId());
        }
        presenter.getStoreInfoList(parameters);
    }

    /**
     * Uses the same bizId rule as getStoreInfo. The progress dialog opened here is closed in
     * setFollowStateSuccess or setFollowStateError.
     */
    private void setFollow() {
        showProgressDialog();
        Map<String, Object> parameters = new HashMap<>();
        if (chatInfo.getId().startsWith("S")) {
            parameters.put("bizId", chatInfo.getId().split("-")[1]);
        } else {
            parameters.put("bizId", chatInfo.getId());
        }
        presenter.setFollowState(parameters);
    }

    /**
     * Fills the store header from the server bean. Amounts arrive in fen and are shown in yuan
     * with two decimals. The horizontal image strip's adapter is rebuilt on every call, so
     * repeated refreshes replace it rather than add to it.
     */
    private void initHeader(StoreInfoBean infoBean) {

        DecimalFormat df = new DecimalFormat("0.00");
        // Dividing by 100.0 forces floating-point math, so 1234 fen becomes 12.34, which "0.00"
        // shows as "12.34"; 5 fen shows as "0.05".
        double a = Double.valueOf(infoBean.getReceivedRewardFen() / 100.0);
        getMoney.setText(StringUtils.nullToSpace(df.format(a)));
        runing_xs_num.setText("当前有" + StringUtils.setEmptyInt(infoBean.getQuestNum()) + "个悬赏正在进行中");


        // The follow button is shown only when the store is not yet followed (isFollow other than
        // 1).
        if (infoBean.getIsFollow() == 1)
            tv_right_attention.setVisibility(View.GONE);
        else
            tv_right_attention.setVisibility(View.VISIBLE);

        if (infoBean.getRedPackFen() == 0 && infoBean.getSurplusRedPackNum() == 0) {
            hbBtn.setVisibility(View.GONE);
        } else {
            hbBtn.setVisibility(View.GONE);
            // The same fen-to-yuan conversion is used for the red-pack minimum, for example 250
            // becomes "2.50".
            DecimalFormat df2 = new DecimalFormat("0.00");
            double a2 = Double.valueOf(infoBean.getRedPackFen() / 100.0);
            ddhb.setText("到店红包最低可领" + df2.format(a2) + "元");
            syme.setText("剩余" + infoBean.getSurplusRedPackNum() + "个名额");

        }

        // The in-progress row appears only when the bean carries an ongoing quest, which
        // ToXsDetails also needs.
        if (null == infoBean.getOngoingQuest()) {
            jxzXs.setVisibility(View.GONE);
            itemLl.setVisibility(View.GONE);
        } else {
            jxzXs.setVisibility(View.VISIBLE);
            itemLl.setVisibility(View.GONE);
        }

        // A fresh list is used so that an empty or missing image list still gives the adapter an
        // empty, non-null data set.
        List<List<String>> imgdata = new ArrayList<>();
        if (!ListUtils.isEmpty(infoBean.getImages())) {
            imgdata.addAll(infoBean.getImages());
        }

        int width = getWindowManager().getDefaultDisplay().getWidth();
        // The adapter gets the screen width, presumably to size its items.
        messageHeaderAdapter = new MessageHeaderAdapter(this, width, labelRecyclerview);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        labelRecyclerview.setLayoutManager(manager2);
        labelRecyclerview.setAdapter(messageHeaderAdapter);
        messageHeaderAdapter.setData(imgdata);
        messageHeaderAdapter.setCallBack(new MessageHeaderAdapter.OnMyAdapterCallBack() {
            @Override
            public void onItemClick(int position, ArrayList<String> imgs) {
                Bundle bundle = new Bundle();
                bundle.putInt("currentPostion", 0);
                bundle.putStringArrayList("imageData", imgs);
                PhotoDialog photoDialog = new PhotoDialog();
                photoDialog.setArguments(bundle);
                photoDialog.show(getSupportFragmentManager(), "");
            }
        });

    }

    /**
     * Keeps the newest message visible when the panel expands and shrinks the list area.
     */
    @Override
    public void onInputPanelExpanded() {
        mrecycleview.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public void onInputPanelCollapsed() {

    }

    /**
     * Forwards the event to the panel first so it can adjust its own state, then scrolls to the
     * latest message.
     */
    @Override
    public void onKeyboardShown() {
        inputPanelFrameLayout.onKeyboardShown();
        mrecycleview.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public void onKeyboardHidden() {
        inputPanelFrameLayout.onKeyboardHidden();
    }

    @Override
    public void sendTxtMessage(String txt) {
        MessageInfo info = com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil.buildTextMessage(txt);
        sendMessage(info);
    }

    /**
     * Type 0 goes through the camera permission request, which opens the camera only when granted.
     * Type 1 opens the gallery picker directly. The value is stored first so a later return from
     * settings can repeat the choice.
     */
    @Override
    public void sendImgMessage(int type) {
        select_send_type = type;
        if (type == 0)
            checkPermission(Manifest.permission.CAMERA);
        if (select_send_type == 1)
            showPicture();
    }

    /**
     * Saves the photo under a timestamped name such as IMG_<millis>.jpg in the public Pictures
     * directory. mFilePath is kept so onActivityResult can find the captured file.
     */
    private void showCamera() {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdir();
        }
        //设置文件路径
        mFilePath = dir.getAbsolutePath() + "/IMG_" + System.currentTimeMillis() + ".jpg";

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), new File(mFilePath));
        } else {
            photoUri = Uri.fromFile(new File(mFilePath));
        }
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE);
    }

    /**
     * Last picker selection, passed back to the picker so it can preselect it. sendMessage resets
     * it to an empty list after a successful send.
     */
    private ArrayList<String> mImagePaths;

    /**
     * Opens a single-image picker with no camera or video option. The picked path comes back in
     * onActivityResult under request code 1001 as the "selectItems" string list.
     */
    private void showPicture() {
        ImagePicker.getInstance()
                .setTitle("图片选择")//设置标题
                .showCamera(false)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setMaxCount(1)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(mImagePaths)//保存上一次选择图片的状态，如果不需要可以忽略
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_IMAGES_CODE);//REQUEST_SELECT_IMAGES_CODE为Intent调用的请求标志码

    }

    @Override
    public void onPause() {
        super.onPause();
        inputPanelFrameLayout.onActivityPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering the same Observable stops header refreshes from reaching this activity
        // after it is destroyed.
        RxBus.get().unregister("refmsghead", refmsghead);
        inputPanelFrameLayout.onDestroy();
    }

    /**
     * A touch-down on the message area collapses the input panel. Returning false leaves the event
     * unconsumed, so scrolling and pull-to-refresh still work.
     */
    @OnTouch({R.id.contentLayout, R.id.mrefresh})
    boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            inputPanelFrameLayout.collapse();
        }
        return false;
    }

    /**
     * Back first closes an open attached input (keyboard or panel), then leaves multi-select mode,
     * and only then finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (rootLinearLayout.getCurrentInput() != null) {
            rootLinearLayout.hideAttachedInput(true);
            inputPanelFrameLayout.collapse();

        } else if (multiMessageActionContainerLinearLayout.getVisibility() == View.VISIBLE) {
            toggleConversationMode();
        } else {
            super.onBackPressed();
        }

    }

    public void toggleConversationMode() {
        inputPanelFrameLayout.setVisibility(View.VISIBLE);
        multiMessageActionContainerLinearLayout.setVisibility(View.GONE);

    }

    /**
     * Runtime permission request. Granting always opens the camera. A denial shows the settings
     * dialog only when the camera permission has been permanently denied; an ordinary denial does
     * nothing.
     */
    private void checkPermission(String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        showCamera();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (AndPermission.hasAlwaysDeniedPermission(MessageConversationActivity.this, new String[]{Manifest.permission.CAMERA})) {
                            // 这些权限被用户总是拒绝。
                            showSetDialog();
                        }

                    }
                })
                .start();
    }

    /**
     * The positive button dismisses the dialog and opens this app's system settings page, so the
     * user can grant the camera permission by hand.
     */
    private void showSetDialog() {
        String hinttxt = getResources().getString(R.string.permission_camera_two);
        setDialog = new SuperDialog.Builder(this)
                .setRadius(10)
                .setMessage(hinttxt)
                .setPositiveButton("去设置", getResources().getColor(R.color.gold_v3), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        setDialog.dismiss();
                        setPermission();
                    }
                })
                .setNegativeButton("取消", getResources().getColor(R.color.unactivecolor), null)
                .build();

    }

    /**
     * Request code 9001 makes onActivityResult check the permissions again on return and retry the
     * last photo action.
     */
    private void setPermission() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 9001);
    }


    /**
     * Kept in a field so the positive button's listener can dismiss the dialog it belongs to.
     */
    private DialogFragment setDialog = null;
    /**
     * Created on the main thread during construction, so the delayed header collapse runs on the
     * UI thread.
     */
    Handler handler = new Handler();
    private static final int REQUEST_CODE_CAPTURE = 2;
    /**
     * True while the store header is expanded. It is checked by the delayed auto-collapse and set
     * by the expand and collapse clicks.
     */
    private boolean idshow = true;
    /**
     * The single message list shown by the adapter, kept in time order from oldest at the top to
     * newest at the bottom.
     */
    private List<MessageInfo> mList = new ArrayList<>();
    private ConversationMessageAdapter mAdapter;
    private String mFilePath = "";
    private int REQUEST_SELECT_IMAGES_CODE = 1001;
    /**
     * Set once in initView. sendMessage and loadChatMessages do nothing while it is null.
     */
    protected TIMConversation mCurrentConversation;
    String userinfo = "";
    LoginInfoBean loginInfoBean;
    private String userid = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 9002) {
            AndPermission.hasPermissions(this, Permission.Group.STORAGE);
        }
        // After a return from settings, the last chosen action is retried only when the
        // storage and camera groups are both granted.
        if (requestCode == 9001) {
            // Both the storage and camera groups must be granted; select_send_type then decides
            // between the camera and the gallery.
            if (AndPermission.hasPermissions(this, Permission.Group.STORAGE, Permission.Group.CAMERA)) {
                if (select_send_type == 0)
                    showCamera();
                if (select_send_type == 1)
                    showPicture();
            }
        }

        // A gallery result: only the first selected path is used. The image is decoded, compressed
        // and written to a new cache file named cropped_<millis>.jpg, and that file's Uri becomes
        // the image message.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {

            if (data != null) {

                mImagePaths = data.getStringArrayListExtra("selectItems");
                File dir = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
                String imagePath = mImagePaths.get(0);
                Bitmap bit;
                Bitmap src = ImageUtil.getBitmapFormPath(imagePath);
                bit = ImageUtil.compressImage(src);
                ImageUtil.storeBitmap(dir, bit);
                MessageInfo message = com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil.buildImageMessage(Uri.fromFile(ImageUtil.storeBitmap(dir, bit)),false);
                sendMessage(message);
            }
        }



        // A camera result: the media scanner is told about the full-size file in Pictures. A
        // compressed copy in the cache dir is what gets sent.
        if (RESULT_OK == resultCode && requestCode == REQUEST_CODE_CAPTURE) {
            // 通知相册更新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .parse("file://" + mFilePath)));
            File dir = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            Bitmap src = ImageUtil.getBitmapFormPath(mFilePath);
            Bitmap bit = ImageUtil.compressImage(src);
            ImageUtil.storeBitmap(dir, bit);
            MessageInfo message = com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil.buildImageMessage(Uri.fromFile(ImageUtil.storeBitmap(dir, bit)),false);
            sendMessage(message);
        }
    }

    /**
     * Sends through the SDK conversation and adds the message to the list only inside onSuccess. A
     * failed send is only logged and never appears on screen.
     */
    public void sendMessage(final MessageInfo message) {
        if (mCurrentConversation == null) {
            Log.e("glj_sendMessage", "sendMessage unSafetyCall");
            return;
        }
        // status 1: message is still being sent
        if (message == null || message.getStatus() == 1) {
            Log.e("glj_sendMessage", "message == null");
            return;
        }
        // Marks the message as outgoing and already read before it is handed to the SDK.
        message.setSelf(true);
        //消息已读
        message.setRead(true);
        mCurrentConversation.sendMessage(message.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {

            @Override
            public void onError(final int code, final String desc) {//发送消息失败
                //错误码 code 和错误描述 desc，可用于定位请求失败原因
                Log.e("glj_sendMessage", "sendMessage fail:" + code + "=" + desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {//发送消息成功

                Log.e("glj_sendMessage", "sendMessage onSuccess");
                // Checked again because this callback runs later, after the send has finished.
                if (mCurrentConversation == null) {
                    Log.e("glj_sendMessage", "sendMessage unSafetyCall");
                    return;
                }
                // status 2: sent successfully
                message.setStatus(2);
                // Takes the server-assigned message id from the returned TIMMessage.
                message.setId(msg.getMsgId());
                mList.add(message);
                mAdapter.notifyDataSetChanged();
                // The text box is cleared only after a confirmed send, so the typed text survives
                // a failure.
                inputPanelFrameLayout.clearEdittext();
                mrecycleview.scrollToPosition(mAdapter.getItemCount() - 1);
                mImagePaths = new ArrayList<>();
            }
        });
    }

    /**
     * Loads one page of up to ten messages. A null msg means a fresh load from the newest message;
     * otherwise msg is the anchor and the page holds messages before it. isscroll applies only to
     * fresh loads.
     */
    public void loadChatMessages(MessageInfo msg, final boolean isscroll) {
        if (mCurrentConversation == null) {
            return;
        }
        TIMMessage lastmsg = null;
        if (msg == null) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            lastmsg = msg.getTIMMessage();
        }

        mCurrentConversation.getUnreadMessageNum();


        // Copied into a final local because the anonymous callback below must capture a final
        // variable.
        final TIMMessage finalLastmsg = lastmsg;
        mCurrentConversation.getMessage(10, lastmsg, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                List<MessageInfo> list = new ArrayList<>();
                Log.e("glj_getmessage", "loadChatMessages() getMessage failed, code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {

                // Each successful page load also marks the conversation read; failures are only
                // logged.
                Log.e("glj_getmessage", "loadChatMessages() timMessages size " + timMessages.size());
                mCurrentConversation.setReadMessage(null, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("glj_getmessage", "loadChatMessages() setReadMessage failed, code = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.e("glj_getmessage", "loadChatMessages() setReadMessage success");

                    }
                });


                // The page is reversed into a copy before conversion, so msgInfos comes out in the
                // same oldest-to-newest order that mList uses.
                ArrayList<TIMMessage> temlist = new ArrayList(timMessages);
                Collections.reverse(temlist);

                List<MessageInfo> msgInfos = MessageInfoUtil.TIMMessages2MessageInfos(temlist, false);

                Log.e("glj---msgInfos==", "" + msgInfos.size());

                // A fresh load appends the page after the list was cleared, and scrolls to the
                // bottom when asked.
                if (finalLastmsg == null) {

                    mList.addAll(msgInfos);
                    mAdapter.notifyDataSetChanged();
                    if (isscroll)
                        mrecycleview.scrollToPosition(mAdapter.getItemCount() - 1);
                } else {
                    // 逆序插入到列表头部
                    for (int i = msgInfos.size() - 1; i >= 0; --i) {
                        mList.add(0, msgInfos.get(i));
                    }
                    mAdapter.notifyDataSetChanged();
                    // Scrolls to the last prepended item, for example position 9 after ten older
                    // messages, just above where the user was reading.
                    if (msgInfos.size() > 0)
                        mrecycleview.scrollToPosition(msgInfos.size() - 1);
                }
                for (int i = 0; i < msgInfos.size(); i++) {
                    MessageInfo mess = msgInfos.get(i);
                    int mes = mess.getStatus();
                }

            }

        });
    }

    /**
     * Pull-down loads the page before the current first message. With an empty list nothing is
     * requested. The refresh spinner stops immediately, without waiting for the load to finish.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (mAdapter != null && mList.size() > 0) {
            loadChatMessages(mList.get(0), true);
        }
        mrefresh.finishRefresh();
    }

    /**
     * Plays the exit animation on the expanded header. When the animation ends, the header is
     * removed from layout and the collapsed bar is shown instead.
     */
    private void uphead() {
        Animation downAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_exit_bottom);
        msg_header_ll.setAnimation(downAnimation);
        downAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                msg_header_ll.setVisibility(View.GONE);
                hedaer_down_ll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
        // INVISIBLE keeps the header's space during the animation; GONE is set only after it ends.
        msg_header_ll.setVisibility(View.INVISIBLE);
    }

    /**
     * Passes the raw chat id as "sid", without the "S-" stripping used for bizId.
     */
    private void ToStoreMain() {
        Intent intent = new Intent(this, StoreDetailsActivity.class);
        intent.putExtra("sid", "" + chatInfo.getId());
        startActivity(intent);
    }

    /**
     * Needs storeInfoBean and its ongoing quest to be non-null, so it only works after a
     * store-info response that contained a quest.
     */
    private void ToXsDetails() {
        XsValueBean xsValueBean = new XsValueBean();
        xsValueBean.setUuid(storeInfoBean.getOngoingQuest().getUuid());
        xsValueBean.setFen("" + storeInfoBean.getOngoingQuest().getShare_reward_fen());
        xsValueBean.setType(2);
        xsValueBean.setNotificationtype(-1);
        xsValueBean.setRewardType(0);
        StartActivityUtil.StartActivityToXsWeb(this, xsValueBean);
    }


    @OnClick({R.id.iv_back_ll, R.id.hedaer_down_rl,
            R.id.icon_up_ll, R.id.item_ll, R.id.hb_btn,
            R.id.jxz_xs, R.id.btn_right, R.id.close_tip_btn, R.id.more_dot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                onBackPressed();
                break;
            // Expands the header again with the enter animation and marks it shown, so a pending
            // auto-collapse will also fire.
            case R.id.hedaer_down_rl:
                idshow = true;
                hedaer_down_ll.setVisibility(View.INVISIBLE);
                Animation downAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_enter_top);
                msg_header_ll.setAnimation(downAnimation);
                msg_header_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.icon_up_ll:
                uphead();
                idshow = false;
                break;
            case R.id.item_ll:
                ToXsDetails();
                break;
            case R.id.hb_btn:
                ToStoreMain();
                break;
            case R.id.jxz_xs:
                ToStoreMain();
                break;
            // Toggles follow for the store; the server reply arrives in setFollowStateSuccess.
            case R.id.btn_right:

                setFollow();
                break;
            case R.id.close_tip_btn:
                tip_ll.setVisibility(View.GONE);
                break;
            // Only shows a toast; no request is sent.
            case R.id.more_dot:
                showToast("举报成功");
                break;
        }
    }

    @Override
    public void setReadStatusSuccess(Object entity) {

    }

    @Override
    public void setReadStatusError(ApiException e) {

    }

    /**
     * Caches the bean for ToXsDetails before building the header. This is reached both from the
     * first load and from "refmsghead" refreshes.
     */
    @Override
    public void getStoreInfoListSuccess(StoreInfoBean entity) {
        storeInfoBean = entity;
        initHeader(entity);
    }

    @Override
    public void getStoreInfoListError(ApiException e) {

    }

    @Override
    public void setFollowStateError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    /**
     * Status 1 means the store is now followed: the button is hidden and "StoreDetails" is posted
     * on RxBus with true. Any other status shows the follow button again.
     */
    @Override
    public void setFollowStateSuccess(FollowState entity) {
        closeProgressDialog();
        if (entity.getStatus() == 1) {
            tv_right_attention.setVisibility(View.GONE);
            showToast("你关注了商家");
            RxBus.get().post("StoreDetails", true);
        } else {
            tv_right_attention.setVisibility(View.VISIBLE);
            showToast("你取消关注了商家");
        }
    }
}
