/*
 * Binds a list of LableInfo entries to a RecyclerView of icon-and-title tiles and routes each
 * tile's tap by the entry's id. Until setData supplies a list, getItemCount reports 0. Negative
 * ids show a local drawable resource, and other ids load a remote icon through ImageLoader with
 * rounded corners. Most ids need a non-empty login token in AppUtils.SP_LOGIN_TOKEN_INFO and
 * otherwise open LoginActivity. Ids -7, -8 and -9 skip that check, and ids -1, -3 and -11 hand the
 * tap back to the host through addClickListener with codes 0, 2 and 1.
 */
package com.alvavio.thxs.standard.mine.main.mvp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.message.details.mvp.ui.MessageConversationActivity;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgChatInfo;
import com.alvavio.thxs.standard.mine.attention.MineAttentionActivity;
import com.alvavio.thxs.standard.mine.minecenter.MineCenterActivity;
import com.alvavio.thxs.standard.mine.money.rank.UserRankActivity;
import com.alvavio.thxs.standard.mine.order.mvp.MineOrderActivity;
import com.alvavio.thxs.standard.mine.set.MineSetActivity;
import com.alvavio.thxs.standard.mine.set.MineSetCommonWebActivity;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.ShareMoneyActivity;
import com.alvavio.thxs.standard.mine.xsfoot.XsFootMarkActivity;
import com.alvavio.thxs.standard.shareutil.wxutil.WxShareUtil;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

public class MineModelAdapter extends RecyleViewAdapter {
    List<LableInfo> list;
    FragmentActivity context;
    RecyclerView recyclerView;
    private int fatherid = -1;
    private String userinfo = "";
    private int with;
    private DisplayImageOptions options;
    private int state = 0;
    /**
     * Optional host callback; every branch that uses it checks for null first, so taps on -1, -3
     * and -11 are ignored while it is unset.
     */
    private MineModelAdapter.addClickListener listener;
    private LoginInfoBean loginInfoBean;

    /**
     * The code passed does not follow the id order: id -1 sends 0, id -3 sends 2 and id -11 sends
     * 1.
     */
    public interface addClickListener {
        void addClick(int type);
    }

    public MineModelAdapter(FragmentActivity context, int with, RecyclerView recyclerView) {
        this.context = context;
        this.with = with;
        this.recyclerView = recyclerView;
        // Shared by every row: images are cached in memory, EXIF orientation is respected, and
        // corners are rounded by 5dp converted to pixels for this context's screen density.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(Util.dip2px(context, 5))).build();

    }


    public void setCusClickListener(addClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference as given and triggers no redraw itself, so the caller has
     * to refresh the RecyclerView after changing the data.
     */
    public void setData(List<LableInfo> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use the same layout and viewType is ignored, so this one ViewHolder type covers
        // every position.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mine_model_layout, parent, false);
        return new MineModelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);

        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        MineModelAdapter.ViewHolder myHolder = (MineModelAdapter.ViewHolder) holder;
        final LableInfo lableInfo = list.get(position);
        myHolder.model_name.setText(lableInfo.getTitle());
        // Rows are recycled, so each branch undoes what the other may have left. A local icon
        // cancels any pending remote load and clears the image before setting the background. A
        // remote icon clears the background before loading. Without this, a reused row could show
        // a late-arriving or stale picture over the right one.
        if(lableInfo.getId() < 0){
            ImageLoader.getInstance().cancelDisplayTask(myHolder.model_img);
            myHolder.model_img.setImageDrawable(null);
            myHolder.model_img.setBackground(context.getResources().getDrawable(lableInfo.getDrawble()));
        }else{
            myHolder.model_img.setBackground(null);
            ImageLoader.getInstance().displayImage(lableInfo.getIcon(), myHolder.model_img, options);
        }
        //条目点击监听事件
        myHolder.classify_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids with no matching case, which includes every non-negative id, do nothing when
                // tapped.
                switch (lableInfo.getId()) {
                    // When logged in, calls WxShareUtil.LaunchWxMiniProgram with this activity
                    // instead of starting a screen here.
                    case -22:
                        // TextUtils.isEmpty treats null and "" alike as logged out. The tap then
                        // opens LoginActivity, and this code does not reopen the intended target
                        // after login.
                        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            WxShareUtil.LaunchWxMiniProgram(context);
                        }

                        break;
                    // Starts no activity; the host receives code 0 and decides what to show.
                    case -1:
                        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            if (listener != null) {
                                listener.addClick(0);
                            }
                        }
                        break;
                    case -2://个人中心
                        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, MineCenterActivity.class);
                            context.startActivity(intent);
                        }
                        break;
                    // Like -1, but sends code 2 to the host.
                    case -3:
                        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {

                            if (listener != null) {
                                listener.addClick(2);
                            }
                        }
                        break;
                    case -4://我的关注
                        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            Intent intent1 = new Intent(context, MineAttentionActivity.class);
                            context.startActivity(intent1);
                        }
                        break;
                    case -5://浏览足迹
                        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            Intent intent1 = new Intent(context, XsFootMarkActivity.class);
                            context.startActivity(intent1);
                        }
                        break;
                    case -6://我的订单
                        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            Intent intent1 = new Intent(context, MineOrderActivity.class);
                            context.startActivity(intent1);
                        }
                        break;
                    // Opens a one-to-one (C2C) chat in MessageConversationActivity with a fixed
                    // conversation id, display name, empty icon list and empty head image. The
                    // conversation is passed as the "MsgChatInfo" extra alongside a "type" of "0".
                    case -101:
                        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            MsgChatInfo baseChatInfo = new MsgChatInfo();
                            baseChatInfo.setType(TIMConversationType.C2C);
                            baseChatInfo.setId("12");
                            baseChatInfo.setChatName("头号客服小妹");
                            baseChatInfo.setIconUrlList(new ArrayList<String>());
                            Intent intent = new Intent(context, MessageConversationActivity.class);
                            intent.putExtra("MsgChatInfo", baseChatInfo);
                            intent.putExtra("type", "0");
                            intent.putExtra("headimg", "");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);

                        }
                        break;
                    // Needs no login: opens the shared web activity with a fixed help page address
                    // and its title passed as extras.
                    case -7://新手引导
                        Intent intent1 = new Intent(context, MineSetCommonWebActivity.class);
                        intent1.putExtra("weburl", "https://portal.example/page/touhao/index.html#/help/user-guide");
                        intent1.putExtra("title", "新手引导");
                        context.startActivity(intent1);
                        break;

                    // The ranking and settings screens open without any login check.
                    case -9://排行榜
                        Intent intent2 = new Intent(context, UserRankActivity.class);
                        context.startActivity(intent2);
                        break;
                    case -8://设置
                        Intent intent3 = new Intent(context, MineSetActivity.class);
                        context.startActivity(intent3);
                        break;

                    case -10://分享赚钱
                        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, ShareMoneyActivity.class);
                            context.startActivity(intent);
                        }
                        break;

                    // Same pattern as -1 and -3, sending code 1 to the host.
                    case -11:
                        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {

                            if (listener != null) {
                                listener.addClick(1);
                            }
                        }
                        break;

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 both before setData and after setData(null), so an empty adapter never reaches
        // list.get.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }

    }

    /**
     * The position doubles as the item id, so ids shift whenever entries are inserted or removed
     * before a row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Looks up the title text, the tappable container and the icon once per inflated row so
     * binding does not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView model_name;
        LinearLayout classify_ll;
        ImageView model_img;

        public ViewHolder(View itemView) {
            super(itemView);
            model_name = itemView.findViewById(R.id.model_name);
            classify_ll = itemView.findViewById(R.id.classify_ll);
            model_img = itemView.findViewById(R.id.model_img);
        }
    }
}
