/*
 * Shows the square-message (广场消息) list of one-to-one IM conversations. Each refresh drops group
 * and system conversations and those with the peers "administrator" or "adminth2", then merges the
 * rest into an accumulated list. When a request is needed, the peer ids go comma-joined to the
 * presenter, and its category reply returns through getMsgSortSuccess or getMsgSortError. Both
 * callbacks end in updateList, which rebuilds the displayed list newest first, filtered by
 * category when categories are known. A long press opens a popup whose delete action reloads the
 * list from the IM SDK and posts RxBus refresh events.
 */
package com.alvavio.thxs.standard.message.main.mvp.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.message.main.di.component.DaggerMessageComponent;
import com.alvavio.thxs.standard.message.main.di.module.MessageModule;
import com.alvavio.thxs.standard.message.main.mvp.adapter.GcMessageAdapter;
import com.alvavio.thxs.standard.message.main.mvp.adapter.MsgPopDialogAdapter;
import com.alvavio.thxs.standard.message.main.mvp.entity.MessageBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSortBean;
import com.alvavio.thxs.standard.message.main.mvp.presenter.MessagePresenter;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 广场消息页
 */
public class MessageGcActivity extends CustomBaseActivity implements MessageView {
    /**
     * Filled by setupComponent; getMsgSort calls go through it and its results come back via the
     * MessageView callbacks.
     */
    @Inject
    MessagePresenter presenter;
    @BindView(R.id.title)
    TextView title;

    private String json = "";
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    /**
     * The list given to the adapter in initView; updateList clears and refills it in place and
     * then calls notifyDataSetChanged, so it should not be reassigned.
     */
    List<ConversationInfo> mList = new ArrayList<>();
    private List<MessageBean> dxList = new ArrayList<>();
    private List<MessageBean> otherList = new ArrayList<>();
    private List<ConversationInfo> gcList = new ArrayList<>();
    private List<MessageBean> customList = new ArrayList<>();
    /**
     * Category rows from the server; while empty, updateList falls back to setCustom and shows
     * every conversation.
     */
    private List<MsgSortBean> msgSortBeanList = new ArrayList<>();
    /**
     * Actions shown in the long-press popup; showItemPopMenu does nothing while this is empty.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private PopupWindow mConversationPopWindow;
    private ListView mConversationPopList;
    private MsgPopDialogAdapter mConversationPopAdapter;
    private GcMessageAdapter gcMessageAdapter;
    /**
     * Starts true so the first load requests categories; getMsgSortSuccess clears it and setList
     * may set it again.
     */
    private boolean isQuest = true;
    /**
     * Refers to the list passed to setList itself, not a copy, so removals in setList also change
     * the caller's list.
     */
    List<TIMConversation> refconversations = new ArrayList<>();
    /**
     * Conversations accumulated across refreshes, with refreshed entries replacing older ones that
     * have the same peer.
     */
    List<TIMConversation> TIMConversations = new ArrayList<>();

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Lets the superclass handle the refreshed conversations first, then merges them into this
     * page through setList.
     */
    @Override
    public void RefreshConversation(List<TIMConversation> conversations) {
        super.RefreshConversation(conversations);
        setList(conversations);
    }

    /**
     * Filters the incoming conversations, merges them into TIMConversations, then either asks for
     * categories or redraws directly.
     */
    private void setList(List<TIMConversation> conversations) {
        refconversations = conversations;
        for (int i = 0; i < refconversations.size(); i++) {
            // Conversations with these two peer ids are deleted from the SDK as well as from the
            // list, and the category request is forced.
            if (refconversations.get(i).getPeer().equals("administrator") ||
                    refconversations.get(i).getPeer().equals("adminth2")) {
                isQuest = true;
                //删除固定消息的会话
                TIMManager.getInstance().deleteConversation(TIMConversationType.C2C, refconversations.get(i).getPeer());
                // Stepping i back after remove keeps the element that shifted into slot i from
                // being skipped.
                refconversations.remove(i);
                i--;
                continue;
            }
            if (refconversations.get(i).getType() != TIMConversationType.C2C) {
                //删除群组和系统消息会话
                TIMManager.getInstance().deleteConversation(refconversations.get(i).getType(), refconversations.get(i).getPeer());
                refconversations.remove(i);
                i--;
            }
        }
        // Iterates a snapshot, because TIMConversations itself loses elements inside this loop.
        List allConversationList = new ArrayList();
        Log.e("glj---setSort=1", "TIMConversations=" + TIMConversations.size());

        allConversationList.addAll(TIMConversations);

        // Removes every older entry whose peer also came in this refresh, so addAll below does not
        // duplicate it; the fresh copy ends up at the tail.
        for (int i = 0; i < allConversationList.size(); i++) {
            TIMConversation allList = (TIMConversation) allConversationList.get(i);
            for (TIMConversation netList : refconversations) {
                if (netList.getPeer().equals(allList.getPeer())) {
                    for (int j = 0; j < TIMConversations.size(); j++) {
                        if (TIMConversations.get(j).getPeer().equals(allList.getPeer())) {
                            TIMConversations.remove(j);
                        }
                    }
                }
            }
        }
        //刷新后的数据添加到原数据list之后
        TIMConversations.addAll(refconversations);
        //重新网络请求数据获取对应的信息
        for (int i = 0; i < TIMConversations.size(); i++) {
            // Sets the flag whenever any merged peer differs from the first refreshed one. For
            // example, refreshed [A] merged into [B] gives [B, A]; B differs from A, so the
            // request is made.
            if (conversations.size() > 0) {
                if (!conversations.get(0).getPeer().equals(TIMConversations.get(i).getPeer())) {
                    isQuest = true;
                }
            }
        }
        if (isQuest) {
            getMsgSort(TIMConversations);
        } else {
            updateList();
        }
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects this activity, which sets the presenter field.
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returns the injected presenter, which is still null if setupComponent has not run.
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_message_gc);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        // initView must run first because setList can reach updateList, which uses
        // gcMessageAdapter and loadingLayout.
        initView();
        //获取消息值
        getMessageList();
    }

    private void initView() {
        title.setText("广场消息");
        initPopMenuAction();
        loadingLayout.setStatus(LoadingLayout.Success);
        gcMessageAdapter = new GcMessageAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mrecycleview.setLayoutManager(linearLayoutManager);
        mrecycleview.setAdapter(gcMessageAdapter);
        gcMessageAdapter.setData(mList);
        gcMessageAdapter.setOnLongCLickLisener(new GcMessageAdapter.OnLongCLickLisener() {
            @Override
            public void onLongClick(View view, int position, ConversationInfo conversationInfo) {
                startPopShow(view, position, conversationInfo);
            }
        });
    }

    private void getMessageList() {
        // Loads the SDK's current conversation list through the same filtering and merging as a
        // refresh.
        setList(TIMManager.getInstance().getConversationList());
    }

    private void initPopMenuAction() {
        List<PopMenuAction> actions = new ArrayList<>();
        PopMenuAction pinAction = new PopMenuAction();
        pinAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationInfo  conversationInfo= (ConversationInfo) data;
                // Chooses the conversation type from the item's group flag; the SDK call's boolean
                // result gates the reload.
                if (TIMManager.getInstance().deleteConversation(conversationInfo.isGroup()?
                                TIMConversationType.Group:TIMConversationType.C2C,
                        conversationInfo.getId())) {
                    // Replaces the merged list with the SDK's full list, so entries removed by
                    // setList's filtering can come back until the next refresh.
                    TIMConversations = TIMManager.getInstance().getConversationList();
                    updateList();
                    //小红点刷新
                    RxBus.get().post("refUnread", true);
                    // Posts refresh events so other listeners update their unread badges and
                    // square-message data.
                    RxBus.get().post("refGc", true);
                }
            }
        });
        pinAction.setActionName("删除聊天");
        actions.add(pinAction);
        mConversationPopActions.clear();
        mConversationPopActions.addAll(actions);
    }

    public void startPopShow(View v, final int index, final ConversationInfo conversationInfo) {
        //显示自定义的popupwindow
        showItemPopMenu(v, index, conversationInfo, v.getX(), v.getY() + v.getHeight());
    }

    private void showItemPopMenu(View v, final int index, final ConversationInfo conversationInfo, float x, float y) {
        // With no actions there is nothing to show, so no popup is built.
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.msg_pop_menu_layout, null);
        mConversationPopList = contentView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's position indexes mConversationPopActions, which is also the
                // adapter's data source.
                PopMenuAction action = mConversationPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(index, conversationInfo);
                }
                //        取消弹窗
                mConversationPopWindow.dismiss();
            }

        });
        mConversationPopAdapter = new MsgPopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);
        View parentView = LayoutInflater.from(this).inflate(R.layout.activity_message_gc, null);
        //parentView是加载的popupwindow的容器view
        //接下来做popupwindow显示前的数据配置工作
        mConversationPopWindow = MsgpopupWindow(v, contentView, parentView, (int) x, (int) y);
        // The delayed task holds this window, so it closes this popup even if a later long press
        // replaces the field.
        final PopupWindow popWindow = mConversationPopWindow;
        // Auto-closes the popup after 10000 ms, 10 seconds, if it is still open.
        mrecycleview.postDelayed(new Runnable() {
            @Override
            public void run() {
//        取消弹窗
                popWindow.dismiss();
            }
        }, 10000);
    }

    //设置Popupwindow窗体
    public PopupWindow MsgpopupWindow(View v, View windowView, View parent, int x, int y) {
        //得到屏幕宽度
        int w = getWindowManager().getDefaultDisplay().getWidth();
        //添加子元素
        PopupWindow popup = new PopupWindow(windowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);//触摸点在窗口以外则popWindow消失
        popup.setFocusable(true);//PopupWindow窗口获取焦点
        popup.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_pop));
        // Shows the popup below v, shifted right by half the screen width in pixels.
        popup.showAsDropDown(v, w / 2, 0);
        return popup;
    }

    /**
     * Joins the peer ids with commas and sends them to the presenter under "covIds". For example,
     * peers a, b and c give "a,b,c" and a single peer a gives "a".
     */
    private void getMsgSort(List<TIMConversation> TIMConversations) {
        List<String> sidList = new ArrayList<>();
        for (int i = 0; i < TIMConversations.size(); i++) {
            sidList.add(TIMConversations.get(i).getPeer());
        }
        if (sidList.size() > 0) {
            String str = "";
            if (sidList.size() == 1) {
                str = sidList.get(0);
            } else {
                for (int i = 0; i < sidList.size(); i++) {
                    if (i == 0) {
                        str = sidList.get(i);
                    } else {
                        str += "," + sidList.get(i);
                    }
                }
            }
            Log.e("okhttp", "str=-----" + str);
            Map<String, Object> map = new HashMap<>();
            map.put("covIds", str);
            // The reply arrives later in getMsgSortSuccess or getMsgSortError, and both refresh
            // the list.
            presenter.getMsgSort(map);
        } else {
            // With no conversations there is nothing to classify, so the empty state is shown and
            // no request is made.
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
    }

    /**
     * Clears the working lists before rebuilding, so repeated calls do not stack entries.
     */
    private void updateList() {
        //小红点刷新
        RxBus.get().post("refUnread", true);
        mList.clear();
        dxList.clear();
        gcList.clear();
        customList.clear();
        otherList.clear();
        // Known categories mean filtering by category; otherwise every conversation is shown.
        if (msgSortBeanList.size() > 0) {
            setSort();
        } else {
            setCustom();
        }
    }

    /**
     * Converts every merged conversation, sorts newest first and shows the empty state when none
     * remain.
     */
    private void setCustom() {
        for (int i = 0; i < TIMConversations.size(); i++) {
            TIMConversation conversation = TIMConversations.get(i);
            ConversationInfo info = MessageInfoUtil.TIMConversation2ConversationInfo(conversation);
            gcList.add(info);
        }
        if (gcList.size()>0) {
            sortByTimeGcMsgList(gcList);
        }
        mList.addAll(gcList);
        if (mList.size() > 0) {
            loadingLayout.setStatus(LoadingLayout.Success);
            gcMessageAdapter.notifyDataSetChanged();
        } else {
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
    }

    /**
     * Keeps conversations whose peer matches a category row with gid "3", plus those matching no
     * row; matches with any other gid are left out. For example, rows {A:"3", B:"1"} and
     * conversations A, B, C give A and C.
     */
    private void setSort() {
        for (int i = 0; i < TIMConversations.size(); i++) {
            TIMConversation conversation = TIMConversations.get(i);
            conversation.getLastMsg();
            ConversationInfo info = MessageInfoUtil.TIMConversation2ConversationInfo(conversation);
            boolean isMsgSort = false;
            for (int j = 0; j < msgSortBeanList.size(); j++) {
                if (conversation.getPeer().equals(msgSortBeanList.get(j).getSid())) {
                    //3->广场消息
                    if ("3".equals(msgSortBeanList.get(j).getGid())) {
                        gcList.add(info);
                    }
                    isMsgSort = true;
                    break;
                }
            }
            if (!isMsgSort) {
                gcList.add(info);
            }
        }

        if (gcList.size()>0) {
            sortByTimeGcMsgList(gcList);
        }
        mList.addAll(gcList);

        if (mList.size() > 0) {
            loadingLayout.setStatus(LoadingLayout.Success);
            gcMessageAdapter.notifyDataSetChanged();
        } else {
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
    }

    //广场消息修改时间--排序
    private void sortByTimeGcMsgList(List<ConversationInfo> msgBeanList) {
        Collections.sort(msgBeanList, new Comparator<ConversationInfo>() {
            @Override
            public int compare(ConversationInfo o1, ConversationInfo o2) {
                // The last message time is in seconds and is multiplied by 1000 for milliseconds;
                // 1000L makes the product a long so it cannot overflow int.
                Date d1 = new Date(o1.getLastMessageTime() * 1000L);
                Date d2 = new Date(o2.getLastMessageTime() * 1000L);
                // Comparing d2 to d1 sorts in descending order. For example, times 100 and 200 put
                // 200 first.
                return d2.compareTo(d1);
            }
        });
    }

    @Override
    public void getMsgSortSuccess(List<MsgSortBean> msgSortBeans) {
        // A null or empty reply keeps the earlier categories, which may still be empty and lead to
        // setCustom.
        if (!ListUtils.isEmpty(msgSortBeans)){
            this.msgSortBeanList = msgSortBeans;
        }
        // Clearing the flag lets a later refresh skip the request when setList does not set it
        // again.
        isQuest = false;
        updateList();
    }

    @Override
    public void getMsgSortError(ApiException e) {
        // On failure the list is still drawn, using whatever categories were held before.
        updateList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.llback)
    public void onViewClicked() {
        finish();
    }
}
