/*
 * Shows a bottom share sheet with two horizontal rows of share targets and a reward amount, and
 * passes each tap to an OnShareXsClickLitener. The three-argument constructor stores the context,
 * a type and a reward string. onActivityCreated then fills the texts through initView and builds
 * both rows through initDatas. onStart stretches the window to screen width at the bottom. Taps
 * are matched by the ids built from the parallel arrays, and most of them call the listener and
 * then dismiss the sheet.
 */
package com.alvavio.thxs.standard.common.view.sharedialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShareXsDialog extends DialogFragment{

    private static final String TAG = "ShareXsDialog";
    public Context mContext;
    private RecyclerView recyclerView;
    private RecyclerView other_recyclerview;
    private ShareAdapter shareAdapter;
    private ShareAdapter othershareAdapter;
    private LinearLayout hint_two;
    private TextView cancel,share_money,hint_one,title_left,title_right;
    private View myView;

    /**
     * These are parallel arrays: entry i of id, title and draw describes one item of the first
     * row. The ids 1 to 8 are the values the first click switch in initDatas tests for.
     */
    private int[] id= {1, 2, 3, 4, 5, 6, 7, 8};
    private String[] title={ "微信","朋友圈","头号口令","微博","支付宝","钉钉","QQ","QQ空间"};
    private int[] draw= {R.mipmap.icon_wx,R.mipmap.icon_pyq,R.mipmap.icon_th_word,R.mipmap.icon_wb,R.mipmap.icon_zfb,
            R.mipmap.icon_dd,R.mipmap.icon_qq,R.mipmap.icon_qqkj};

    /**
     * Second-row ids are negative, so they cannot collide with the first row's 1 to 8; only the
     * second click switch matches them.
     */
    private int[] otherId= {-2, -1};
    private String[] otherTitle={ "专属二维码","复制链接"};
    private int[] otherDraw= {R.mipmap.icon_hb,R.mipmap.icon_copy};

    /**
     * Holds an integer string that initView divides by 100 for display, so "250" shows as 2.50.
     */
    private String Share_reward_fen = "";//分享分

    /**
     * Read only by initView, where it picks the texts and whether the second hint is visible.
     */
    private int mType;//0为分享

    /**
     * Used by the framework when it re-creates the sheet. Such a copy has no context, type,
     * reward or listener, so it closes itself.
     */
    public ShareXsDialog() {
    }

    /**
     * The context must be non-null, or onActivityCreated closes the sheet before filling it.
     */
    public ShareXsDialog(Context mContext,int type,String share_reward_fen) {
        this.mContext = mContext;
        this.Share_reward_fen = share_reward_fen;
        this.mType = type;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is made fully transparent, and the title feature is requested
        // before the content exists, so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        myView = inflater.inflate(R.layout.share_xs_dialog, container, false);
        return myView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returning here skips initView and initDatas, which rely on fields that only the
        // three-argument constructor fills.
        if (mContext == null) {
            dismiss();
            return;
        }
        // initView must run first, because initDatas uses the RecyclerView fields it looks up.
        initView();
        initDatas();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getDialog().getWindow();
        // The width becomes the full screen width in pixels, and the height already set on the
        // window is kept. Bottom gravity anchors the sheet to the lower edge, and this runs on
        // every start.
        dialogWindow.setLayout(dm.widthPixels,getDialog().getWindow().getAttributes().height);
        dialogWindow.setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setWindowAnimations(R.style.sharebottomsheetdialog_animation);
    }

    private void initView() {
        recyclerView = myView.findViewById(R.id.label_recyclerview);
        other_recyclerview = myView.findViewById(R.id.other_recyclerview);
        hint_two = myView.findViewById(R.id.hint_two);
        share_money = myView.findViewById(R.id.share_money);
        hint_one = myView.findViewById(R.id.hint_one);
        title_left = myView.findViewById(R.id.title_left);
        title_right = myView.findViewById(R.id.title_right);
        DecimalFormat df = new DecimalFormat("0.00");
        // A reward that is empty after StringUtils.nullToSpace falls back to "0". Any other value
        // must parse as an int, or Integer.valueOf throws.
        if(TextUtils.isEmpty(StringUtils.nullToSpace(Share_reward_fen))){
            Share_reward_fen = "0";
        }
        // This local shadows the TextView field of the same name, which is why the field is
        // reached through this.share_money below. For example, "1234" gives 12.34, shown as
        // "12.34" by the 0.00 pattern.
        double share_money = Integer.valueOf(Share_reward_fen) / 100.0;
        // Type 0 shows fixed texts and hides the second hint. Any other type puts the formatted
        // amount in the right title, and only type 2 hides the second hint there.
        if(mType == 0){
            hint_one.setText("分享给他人完成，他人得福利");
            hint_two.setVisibility(View.GONE);
            title_left.setText("分享悬赏，他人得");
            title_right.setText("福利");
        }else{
            if(mType == 2){
                hint_two.setVisibility(View.GONE);
            }else{
                hint_two.setVisibility(View.VISIBLE);
            }
            hint_one.setText("分享他人完成并首次提现得福利");
            title_left.setText("分享赚福利");
            title_right.setText(df.format(share_money)+"元");
        }

        // The amount label is filled for every type, so type 0 shows it even though its right
        // title carries no number.
        this.share_money.setText(df.format(share_money)+"元");

        cancel = myView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initDatas() {
        List<ShareInfoBean> datas = new ArrayList<>();
        // The loop is bounded by title.length, so id and draw need at least as many entries; any
        // extra entries there are ignored.
        for (int i=0;i<title.length;i++){
            ShareInfoBean bean = new ShareInfoBean();
            bean.setId(id[i]);
            bean.setDraw(draw[i]);
            bean.setTitle(title[i]);
            datas.add(bean);
        }

        List<ShareInfoBean> otherdatas = new ArrayList<>();
        for (int i=0;i<otherTitle.length;i++){
            ShareInfoBean bean = new ShareInfoBean();
            bean.setId(otherId[i]);
            bean.setDraw(otherDraw[i]);
            bean.setTitle(otherTitle[i]);
            otherdatas.add(bean);
        }

        shareAdapter = new ShareAdapter(getActivity());
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager webLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);//LinearLayoutManager.HORIZONTAL横向布局 VERTICAL线性布局
        recyclerView.setLayoutManager(webLayoutManager);
        recyclerView.setAdapter(shareAdapter);
        shareAdapter.setData(datas);

        othershareAdapter = new ShareAdapter(getActivity());
        LinearLayoutManager otherLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);//LinearLayoutManager.HORIZONTAL横向布局 VERTICAL线性布局
        other_recyclerview.setLayoutManager(otherLayoutManager);
        other_recyclerview.setAdapter(othershareAdapter);
        othershareAdapter.setData(otherdatas);

        // The listener field is read at tap time, so setOnShareClickLitener works before or after
        // the sheet is shown. With no listener, a tap does nothing and the sheet stays open.
        shareAdapter.OnrecycleClickLitener(new ShareAdapter.OnClickLitener() {
            @Override
            public void onClickPosition(int pos) {
                if(mOnShareClickLitener != null){
                    switch (pos){
                        case 1:
                            mOnShareClickLitener.onShareToWX();
                            dismiss();
                            break;
                        case 2:
                            mOnShareClickLitener.onShareToWXCircle();
                            dismiss();
                            break;
                        // Id 3 calls onShareToWord without dismissing, so the sheet remains
                        // visible after the callback.
                        case 3:
                            mOnShareClickLitener.onShareToWord();
                            break;
                        case 4:
                            mOnShareClickLitener.onShareToSina();
                            dismiss();
                            break;
                        case 5:
                            mOnShareClickLitener.onShareToZfb();
                            dismiss();
                            break;
                        case 6:
                            mOnShareClickLitener.onShareToDD();
                            dismiss();
                            break;
                        case 7:
                            mOnShareClickLitener.onShareToQQ();
                            dismiss();
                            break;
                        case 8:
                            mOnShareClickLitener.onShareToQZone();
                            dismiss();
                            break;
                        default:
                            break;

                    }
                }
            }
        });

        // Id -2 calls onShareBill and keeps the sheet open; id -1 calls onShareLink and then
        // dismisses.
        othershareAdapter.OnrecycleClickLitener(new ShareAdapter.OnClickLitener() {
            @Override
            public void onClickPosition(int pos) {
                if(mOnShareClickLitener != null){
                    switch (pos){
                        case -2:
                            mOnShareClickLitener.onShareBill();
                            break;
                        case -1:
                            mOnShareClickLitener.onShareLink();
                            dismiss();
                            break;
                        default:
                            break;

                    }
                }
            }
        });

    }
    private OnShareXsClickLitener mOnShareClickLitener;

    public void setOnShareClickLitener(OnShareXsClickLitener onShareClickLitener) {
        this.mOnShareClickLitener = onShareClickLitener;
    }
    /**
     * 点击跳转分享
     */
    public interface OnShareXsClickLitener {
        void onShareToWX();

        void onShareToWXCircle();

        void onShareLink();

        void onShareBill();

        void onShareToWord();

        void onShareToSina();

        void onShareToZfb();

        void onShareToDD();

        void onShareToQQ();

        void onShareToQZone();
    }
}
