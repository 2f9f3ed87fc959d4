/*
 * Shows the user's one-to-one chat conversations as a list, built from the IM SDK's conversation
 * list and grouped by categories fetched through the presenter. Conversation lists arrive from
 * getMessageList, onRefreshConversation or an RxBus "refGc" event. setList drops the peers
 * "administrator" and "adminth2" and any non-C2C conversation, merges the rest into
 * mTIMConversations, and then either asks the presenter for categories through getMsgSort or
 * rebuilds at once. The presenter answers through getMsgSortSuccess or getMsgSortError, and both
 * call updateList, which refills mList through setSort or setCustom. Rebuilds clear and refill
 * mList in place and then notify the adapter, which was given mList in initView.
 */
package com.alvavio.thxs.standard.message.main.mvp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.fragment.LazyLoadFragment;
import com.alvavio.thxs.standard.message.main.di.component.DaggerMessageComponent;
import com.alvavio.thxs.standard.message.main.di.module.MessageModule;
import com.alvavio.thxs.standard.message.main.mvp.adapter.MessageAdapter;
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

import rx.Observable;
import rx.functions.Action1;

public class MessageFragment extends LazyLoadFragment implements MessageView {
    @BindView(R.id.iv_back_ll)
    LinearLayout iv_back_ll;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Filled by MessageFragment_MembersInjector when setupComponent runs; initPresenter returns
     * whatever is here.
     */
    @Inject
    MessagePresenter presenter;
    /**
     * Root view inflated in onCreateView; it also posts the delayed dismissal of the popup menu.
     */
    View baseView;
    Unbinder unbinder;
    private MessageAdapter messageAdapter;
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private PopupWindow mConversationPopWindow;
    private MsgPopDialogAdapter mConversationPopAdapter;
    private ListView mConversationPopList;
    /**
     * When true, setList asks the presenter for categories before rebuilding. Only
     * getMsgSortSuccess clears it; it is set again when an excluded peer is dropped, when a merged
     * peer differs from the first incoming one, or on logout.
     */
    private boolean isQuest = true;
    Observable<Boolean> refmineinfo;//刷新用户信息
    Observable<Boolean> refmGc;//刷新会话列表
    /**
     * Latest incoming list, which setList filters in place.
     */
    List<TIMConversation> refconversations = new ArrayList<>();
    /**
     * Rows the adapter shows, refilled in place by setSort or setCustom.
     */
    private List<MessageBean> mList = new ArrayList<>();
    /**
     * Rows whose category gid is "1", typed 1 and placed above all other rows.
     */
    private List<MessageBean> dxList = new ArrayList<>();
    private List<MessageBean> otherList = new ArrayList<>();
    /**
     * Conversations with gid "3" or with no matching category, shown together as a single type-3
     * row.
     */
    private List<ConversationInfo> gcList = new ArrayList<>();
    /**
     * Rows with gid "2" plus the merged type-3 row, sorted together and placed after dxList.
     */
    private List<MessageBean> customList = new ArrayList<>();
    /**
     * Conversations kept across refreshes; setList replaces entries by peer, and updateconverList
     * overwrites the whole list from the SDK.
     */
    List<TIMConversation> mTIMConversations = new ArrayList<>();
    /**
     * Categories from the last non-empty presenter answer, kept across refreshes and logout;
     * setSort is used only while this list is non-empty.
     */
    private List<MsgSortBean> mMsgSortBeans = new ArrayList<>();

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects the presenter field.
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        baseView = inflater.inflate(R.layout.th_message_layout, container, false);
        // Binds the @BindView fields to this root, so initView, which uses them, must run after
        // it; onDestroyView releases the binding.
        unbinder = ButterKnife.bind(this, baseView);
        initView();
        return baseView;
    }

    /**
     * 获取会话列表
     */
    private void getMessageList() {
        // Reads the SDK's current conversations and sends them through the same merge as a pushed
        // refresh.
        List<TIMConversation> conversations = TIMManager.getInstance().getConversationList();
        setList(conversations);
    }

    /**
     * The log line reads the first element only when there is one: a refresh may bring none.
     */
    public void onRefreshConversation(List<TIMConversation> conversations) {
        Log.e("glj--onRefresh", "conversations--------" + conversations.size() + "conversations" + (conversations.isEmpty() ? "" : conversations.get(0).getPeer()));
        setList(conversations);
    }

    /**
     * Filters the incoming list in place, merges it into mTIMConversations by peer, then picks a
     * category request or a direct rebuild. Example: kept [A,B] and incoming [B,C] give [A,B,C],
     * with B and C taken from the incoming list.
     */
    private void setList(List<TIMConversation> conversations) {
        refconversations = conversations;
        for (int i = 0; i < refconversations.size(); i++) {
            // Conversations with these two peers are deleted from the SDK and dropped, and isQuest
            // is set so categories are fetched again.
            if (refconversations.get(i).getPeer().equals("administrator") || refconversations.get(i).getPeer().equals("adminth2")) {
                isQuest = true;
                TIMManager.getInstance().deleteConversation(TIMConversationType.C2C, refconversations.get(i).getPeer());
                refconversations.remove(i);
                // Steps back so the element that moved into slot i after the removal is still
                // checked.
                i--;
            } else if (refconversations.get(i).getType() != TIMConversationType.C2C) {
                TIMManager.getInstance().deleteConversation(refconversations.get(i).getType(), refconversations.get(i).getPeer());
                refconversations.remove(i);
                i--;
            }
        }
        List<TIMConversation> refConversation = new ArrayList<>();
        // Iterates a copy so that removals from mTIMConversations do not shift the outer loop.
        refConversation.addAll(mTIMConversations);
        for (int i = 0; i < refConversation.size(); i++) {
            for (int j = 0; j < refconversations.size(); j++) {
                if (refconversations.get(j).getPeer().equals(refConversation.get(i).getPeer())) {
                    for (int k = 0; k < mTIMConversations.size(); k++) {
                        if (mTIMConversations.get(k).getPeer().equals(refConversation.get(i).getPeer())) {
                            // Drops the older entry for a peer so the addAll below brings in the
                            // fresher object.
                            mTIMConversations.remove(k);
                        }
                    }

                }
            }
        }
        mTIMConversations.addAll(refconversations);

        // Sets isQuest if any merged peer differs from the first incoming peer. A refresh whose
        // single conversation is the only one known skips the request, and an empty incoming list
        // leaves isQuest as it was.
        for (int i = 0; i < mTIMConversations.size(); i++) {
            if (conversations.size() > 0) {
                if (!conversations.get(0).getPeer().equals(mTIMConversations.get(i).getPeer())) {
                    isQuest = true;
                }
            }
        }

        // The request path rebuilds later, in getMsgSortSuccess or getMsgSortError; the direct
        // path reuses the cached mMsgSortBeans.
        if (isQuest) {
            getMsgSort(mTIMConversations);
        } else {
            updateList();
        }
    }

    private void initView() {
        // A true event reloads or empties the list according to login state; a false event clears
        // all lists only when logged out. onDestroyView unregisters this subscription.
        refmineinfo = RxBus.get().register("ref_mine_info", Boolean.class);
        refmineinfo.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean mineinfo) {
                if (mineinfo) {
                    // An empty login token means logged out, so the list is emptied and the empty
                    // state shown.
                    if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                        mList.clear();
                        messageAdapter.notifyDataSetChanged();
                        loadingLayout.setStatus(LoadingLayout.Empty);
                    } else {
                        // Loads conversations only once the IM login flag in SharedPreferences is
                        // true; otherwise nothing changes.
                        if ((boolean) SPUtils.get(getActivity(), "TIM", "TIMLOGIN", false)) {
                            getMessageList();
                        }
                    }
                } else {

                    if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                        // Resets isQuest so the next login fetches categories again; mMsgSortBeans
                        // is left as it was.
                        isQuest = true;
                        mList.clear();
                        dxList.clear();
                        gcList.clear();
                        customList.clear();
                        otherList.clear();
                        mTIMConversations.clear();
                        mList.clear();

                        messageAdapter.notifyDataSetChanged();
                        loadingLayout.setStatus(LoadingLayout.Empty);

                    }
                }
            }
        });
        //刷新特殊会话项
        refmGc = RxBus.get().register("refGc", Boolean.class);
        // A "refGc" event rereads the SDK list and rebuilds with cached categories, without
        // setList's filtering.
        refmGc.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean mVersion) {
                updateconverList();
            }
        });

        iv_back_ll.setVisibility(View.INVISIBLE);
        title.setText("消息");
        loadingLayout.setStatus(LoadingLayout.Success);
        loadingLayout.setEmptyImage(R.mipmap.network_empty_x);
        initPopMenuAction();
        // Both branches attach an adapter over mList in the same way; they differ only in the
        // starting status, which is Empty when there is no login token.
        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
            loadingLayout.setStatus(LoadingLayout.Empty);
            messageAdapter = new MessageAdapter(getActivity());
            final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            mrecycleview.setLayoutManager(manager);
            mrecycleview.setAdapter(messageAdapter);
            messageAdapter.setData(mList);
        } else {
            loadingLayout.setStatus(LoadingLayout.Success);
            messageAdapter = new MessageAdapter(getActivity());
            final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            mrecycleview.setLayoutManager(manager);
            mrecycleview.setAdapter(messageAdapter);
            messageAdapter.setData(mList);
        }

        // A long press passes the row's position in mList and its conversation to the popup menu.
        messageAdapter.setOnLongCLickLisener(new MessageAdapter.OnLongCLickLisener() {


            @Override
            public void onLongClick(View view, int index, ConversationInfo mConversation) {
                startPopShow(view, index, mConversation);
            }
        });

    }

    /**
     * 消息排序
     *
     * @param conversations 需要排序的会话
     */
    private void getMsgSort(List<TIMConversation> conversations) {
        // Joins the peers into covIds with commas. For example, peers A, B and C give "A,B,C", and
        // a single peer A gives "A".
        List<String> cidList = new ArrayList<>();
        for (int j = 0; j < conversations.size(); j++) {
            String cid = conversations.get(j).getPeer();
            cidList.add(cid);
        }
        if (cidList.size() > 0) {
            String covIds = "";
            if (cidList.size() == 1) {
                covIds = cidList.get(0);//一个聊天
            } else {
                for (int i = 0; i < cidList.size(); i++) {
                    if (i == 0) {
                        covIds = cidList.get(i);
                    } else {
                        covIds += "," + cidList.get(i);
                    }
                }
            }
            Map<String, Object> parm = new HashMap<String, Object>();
            parm.put("covIds", covIds);
            // With a null presenter the request is skipped and no rebuild follows, so the list
            // stays as it was.
            if (presenter != null) {
                presenter.getMsgSort(parm);
            }
        } else {
            // With no conversations, the empty state is shown and the presenter is not asked.
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first time the fragment is visible, it loads only when both the IM login flag and
        // the login token are present.
        if ((boolean) SPUtils.get(getActivity(), "TIM", "TIMLOGIN", false)) {
            if (!TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                getMessageList();
            }
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    public void clearPoint() {
    }

    private void updateList() {
        // Posts "refUnread" on RxBus before each rebuild.
        RxBus.get().post("refUnread", true);
        mList.clear();
        dxList.clear();
        gcList.clear();
        customList.clear();
        otherList.clear();
        // The choice depends only on whether a non-empty category list has ever arrived.
        if (mMsgSortBeans.size() > 0) {
            setSort();
        } else {
            setCustom();
        }


    }

    /**
     * 没有分类信息时，所有单聊会话合并为一项
     */
    private void setCustom() {
        Log.e("glj------","TIMConversations>>>>>>>>"+mTIMConversations.size());
        for (int i = 0; i < mTIMConversations.size(); i++) {
            TIMConversation timConversation = mTIMConversations.get(i);
            // Same peer and type filter as setList; conversations that the conversion turns into
            // null are skipped.
            if (!timConversation.getPeer().equals("administrator") && timConversation.getType() == TIMConversationType.C2C && !timConversation.getPeer().equals("adminth2")) {
                Log.e("glj------","TIMConversation>>>>>>>>>"+timConversation.getPeer()+"----");
                ConversationInfo conversationInfo = MessageInfoUtil.TIMConversation2ConversationInfo(timConversation);
                Log.e("glj------","conversationInfo>>>>>>>>>"+conversationInfo+"----");
                if (conversationInfo != null) {
                    gcList.add(conversationInfo);
                }
            }
        }
        if (gcList.size() > 0) {
            // Sorts newest first, so gcList.get(0) gives the merged row its latest time. Example:
            // times 100, 300 and 200 sort to 300, 200, 100, and the row takes 300.
            sortByTimeGcMsgList(gcList);
            MessageBean messageBeanGc = new MessageBean();
            messageBeanGc.setType(3);
            messageBeanGc.setTime(gcList.get(0).getLastMessageTime());
            messageBeanGc.setGcList(gcList);
            mList.add(messageBeanGc);
        }


        // With rows, the status is Success; without rows, it is Empty. The adapter is notified
        // either way.
        if (mList.size() > 0) {
            sortByTimeMsgList(mList);
            loadingLayout.setStatus(LoadingLayout.Success);
            messageAdapter.notifyDataSetChanged();
        } else {
            messageAdapter.notifyDataSetChanged();
            loadingLayout.setStatus(LoadingLayout.Empty);
        }


    }

    /**
     * Each C2C conversation is matched to a category by comparing its peer with sid. Gid "1" goes
     * to dxList as type 1, gid "2" goes to customList as type 2, and gid "3" or no match goes to
     * gcList. mList then holds dxList and then customList, each sorted newest first.
     */
    private void setSort() {
        for (int i = 0; i < mTIMConversations.size(); i++) {
            MessageBean messageBean = new MessageBean();
            TIMConversation timConversation = mTIMConversations.get(i);
            boolean mFlag = false;
            if (!timConversation.getPeer().equals("administrator") && timConversation.getType() == TIMConversationType.C2C && !timConversation.getPeer().equals("adminth2")) {
                ConversationInfo conversationInfo = MessageInfoUtil.TIMConversation2ConversationInfo(timConversation);
                if (conversationInfo != null) {
                    messageBean.setConversationInfo(conversationInfo);
                    messageBean.setTime(conversationInfo.getLastMessageTime());
                    for (int j = 0; j < mMsgSortBeans.size(); j++) {
                        // The break makes the first matching sid win. A matched gid other than
                        // "1", "2" or "3" leaves the conversation out of every list.
                        if (timConversation.getPeer().equals(mMsgSortBeans.get(j).getSid())) {
                            mFlag = true;
                            if ("1".equals(mMsgSortBeans.get(j).getGid())) {
                                messageBean.setType(1);
                                dxList.add(messageBean);
                            }
                            if ("2".equals(mMsgSortBeans.get(j).getGid())) {
                                messageBean.setType(2);
                                customList.add(messageBean);
                            }
                            if ("3".equals(mMsgSortBeans.get(j).getGid())) {
                                gcList.add(conversationInfo);
                            }
                            break;
                        } else if (j == mMsgSortBeans.size() - 1) {
                            mFlag = false;
                        }


                    }
                    // Conversations with no matching sid join the merged group.
                    if (!mFlag) {
                        gcList.add(conversationInfo);
                    }
                }
            }
        }

        if (dxList.size() > 0) {
            sortByTimeMsgList(dxList);
        }
        //消息排序
        if (gcList.size() > 0) {
            sortByTimeGcMsgList(gcList);
            // The merged group joins customList as one type-3 row timed by its newest
            // conversation, so it is sorted among the type-2 rows.
            MessageBean messageBeanGc = new MessageBean();
            messageBeanGc.setType(3);
            messageBeanGc.setTime(gcList.get(0).getLastMessageTime());
            messageBeanGc.setGcList(gcList);
            customList.add(messageBeanGc);
        }
        if (customList.size() > 0) {
            sortByTimeMsgList(customList);
        }

        mList.addAll(dxList);
        mList.addAll(customList);

        if (mList.size() > 0) {
            loadingLayout.setStatus(LoadingLayout.Success);
            messageAdapter.notifyDataSetChanged();
        } else {
            messageAdapter.notifyDataSetChanged();
            loadingLayout.setStatus(LoadingLayout.Empty);
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters both RxBus subjects so that later events do not reach views that are about
        // to be unbound.
        RxBus.get().unregister("ref_mine_info", refmineinfo);
        RxBus.get().unregister("refGc", refmGc);
        unbinder.unbind();
    }


    //弹出框
    private void initPopMenuAction() {
        List<PopMenuAction> Actions = new ArrayList<>();
        // The single menu action deletes the long-pressed conversation from the SDK, as Group or
        // C2C according to isGroup. If the delete succeeds, it rebuilds from the SDK list and
        // posts "refUnread".
        PopMenuAction conversationDelete = new PopMenuAction();
        conversationDelete.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int postion, Object data) {
                ConversationInfo mConversation = (ConversationInfo) data;
                boolean ret = TIMManager.getInstance().deleteConversation(mConversation.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C, mConversation.getId());
                if (ret) {
                    updateconverList();
                    RxBus.get().post("refUnread", true);
                }
            }

        });

        conversationDelete.setActionName("删除聊天");
        Actions.add(conversationDelete);

        // 清空原有的扩展选项，更新成当前页面的扩展选项
        mConversationPopActions.clear();
        mConversationPopActions.addAll(Actions);
    }


    public void startPopShow(View view, int index, ConversationInfo mConversation) {
        // Passes the pressed row view, its position in mList and its conversation on to
        // showItemPopMenu.
        showItemPopMenu(view, index, mConversation, view.getX(), view.getY() + view.getHeight());
    }

    private void updateconverList() {
        // Replaces mTIMConversations with the SDK's full current list, then rebuilds with cached
        // categories and no new category request.
        mTIMConversations = TIMManager.getInstance().getConversationList();
        updateList();
    }

    private void showItemPopMenu(View mItemPopMenuView, final int index, final ConversationInfo mConversation, float locationX, float locationY) {
        // There is nothing to show until initPopMenuAction has filled the actions.
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.msg_pop_menu_layout, null);
        mConversationPopList = contentView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // index is the row position captured at the long press. Picking any item on a
                // merged type-3 row deletes every conversation in gcList instead of running the
                // action.
                MessageBean messageBean = mList.get(index);
                if (messageBean.getType() == 3) {
                    for (int j = 0; j < gcList.size(); j++) {
                        ConversationInfo conversationInfo = gcList.get(j);
                        TIMManager.getInstance().deleteConversation(conversationInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C, conversationInfo.getId());
                    }

                    updateconverList();
                    RxBus.get().post("refUnread", true);
                } else {
                    // Other rows run the picked action on the conversation captured at the long
                    // press.
                    PopMenuAction action = mConversationPopActions.get(position);
                    if (action.getActionClickListener() != null) {
                        action.getActionClickListener().onActionClick(index, mConversation);
                    }
                }
                mConversationPopWindow .dismiss();
            }
        });
        mConversationPopAdapter = new MsgPopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);
        // MsgpopupWindow already shows the window; the field keeps the latest window for the item
        // click handler.
        mConversationPopWindow = MsgpopupWindow(mItemPopMenuView, contentView, baseView, (int) locationX, (int) locationY);
        // Kept in a final local so the delayed dismiss closes this window even if a newer popup
        // replaces the field.
        final PopupWindow popWindow = mConversationPopWindow;
        // Closes the menu after 10000 ms if it is still open.
        baseView.postDelayed(new Runnable() {
            @Override
            public void run() {
                popWindow.dismiss();
            }
        }, 10000);
    }

    //弹出菜单窗口
    public PopupWindow MsgpopupWindow(View mItemPopMenuView, View view, View parent, int locationX, int locationY) {
        // The window drops below the pressed view, shifted right by half the screen width. For
        // example, a screen 1080 pixels wide gives an offset of 540.
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is outside-touchable and focusable, with a background drawable set, so a tap
        // outside it closes it.
        window.setOutsideTouchable(true);

        window.setFocusable(true);
        window.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shap_pop));
        window.showAsDropDown(mItemPopMenuView, screenWidth / 2, 0);

        return window;
    }

    /**
     * Sorts newest first by getTime, with a null time counted as 0 so it sorts last. The time goes
     * through its string form, so it must print as a plain integer. Example: times 5, null and 9
     * sort to 9, 5, null.
     */
    private void sortByTimeMsgList(List<MessageBean> mList) {
        Collections.sort(mList, new Comparator<MessageBean>() {
            @Override
            public int compare(MessageBean messageBean, MessageBean t1) {
                long time1 = messageBean.getTime() != null ? Long.valueOf(String.valueOf(messageBean.getTime())) : 0;
                long time2 = t1.getTime() != null ? Long.valueOf(String.valueOf(t1.getTime())) : 0;
                Date date1 = new Date(time1 * 1000L);
                Date date2 = new Date(time2 * 1000L);
                //根据时间倒序排序
                return date2.compareTo(date1);
            }
        });
    }


    /**
     * Same newest-first order, reading getLastMessageTime directly.
     */
    private void sortByTimeGcMsgList(List<ConversationInfo> mgList) {
        Collections.sort(mgList, new Comparator<ConversationInfo>() {
            @Override
            public int compare(ConversationInfo conversationInfo, ConversationInfo t1) {

                Date date1 = new Date(conversationInfo.getLastMessageTime() * 1000L);
                Date date2 = new Date(t1.getLastMessageTime() * 1000L);
                //根据时间倒序排序
                return date2.compareTo(date1);
            }
        });
    }


    @Override
    public void getMsgSortSuccess(List<MsgSortBean> mMsgSortBeanList) {
        // An empty answer keeps the earlier categories. Either way isQuest is cleared, so later
        // refreshes skip the request until something sets it again.
        if (!ListUtils.isEmpty(mMsgSortBeanList)) {
            mMsgSortBeans = mMsgSortBeanList;


        }
        isQuest = false;
        updateList();

    }

    @Override
    public void getMsgSortError(ApiException mException) {
        // On failure the list is rebuilt with whatever categories are cached; isQuest stays as it
        // was, so a later setList asks again.
        updateList();
    }

}
