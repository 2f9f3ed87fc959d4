/*
 * Runs the withdrawal screen: it loads the user's balance, shows a three-column grid of fixed
 * amounts for the chosen channel (WX or ZFB), and submits the selected amount. Loading goes
 * onCreate, then getData, then the presenter, then getMineMoneySuccess, which stores mineMoneyBean
 * and builds the grid through setAdapter. A submit goes through appleForCash to
 * ApplyForCashSuccess or ApplyForCashError. Error code 302 starts an Alipay authorization chain
 * (ZfbIdenty, getAuthinfo, authV2 on a worker thread, mzfbHandler, sendCode) that ends by calling
 * appleForCash again. txStyle, sPosition, list and mineMoneyBean are the state these steps share.
 */
package com.alvavio.thxs.standard.mine.money.main;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.alipay.pay.util.AuthResult;
import com.alvavio.thxs.standard.alipay.pay.util.PayResult;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.unusualidentydialog.CommonHintDialog;
import com.alvavio.thxs.standard.common.view.unusualidentydialog.UnusualIdentyDialog;
import com.alvavio.thxs.standard.mine.money.di.compontent.DaggerMoneyComponent;
import com.alvavio.thxs.standard.mine.money.di.module.MoneyModule;
import com.alvavio.thxs.standard.mine.money.mvp.MoneyView;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;
import com.alvavio.thxs.standard.mine.money.mvp.presenter.MoneyPresenter;
import com.alvavio.thxs.standard.mine.money.rank.UserRankBean;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;
import com.wildma.idcardcamera.utils.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TxActivity extends CustomBaseActivity implements MoneyView {

    @Inject
    MoneyPresenter presenter;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.my_money)
    TextView myMoney;

    @BindView(R.id.wx_style_pic)
    ImageView wxStylePic;

    @BindView(R.id.wx_style)
    RelativeLayout wxStyle;

    @BindView(R.id.zfb_style_pic)
    ImageView zfbStylePic;

    @BindView(R.id.zfb_style)
    RelativeLayout zfbStyle;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.wx_tv)
    TextView wx_tv;
    @BindView(R.id.zfb_tv)
    TextView zfb_tv;

    /**
     * Amounts for the WX channel, with moneytwo for ZFB. Both arrays have nine entries and differ
     * only in slot 0 (30 against 100), so sPosition points at the same slot after a channel
     * switch. Each entry is parsed with Integer.valueOf on submit, so it must be a plain integer
     * string.
     */
    private String[] moneyone = {"30","300","500","1000","3000","5000","10000","50000","100000"};
    private String[] moneytwo = {"100","300","500","1000","3000","5000","10000","50000","100000"};
    //支付宝提现   100/300/500/1000/3000/5000/10000/50000/100000
    //微信提现    30/300/500/1000/3000/5000/10000/50000/100000

    private String txStyle = "WX";//默认选择WX
    /**
     * Index into list of the chosen amount. It starts at 0, so the first amount is preselected
     * when the grid is built. Switching channel or reloading the balance leaves it unchanged.
     */
    private int sPosition = 0;//记录选择的是第几个的下标
    String uploadmoney = "";

    /**
     * The one list behind the grid. setWxAdapter and setZFBAdapter clear and refill it in place
     * and then call notifyDataSetChanged, rather than assigning a new list.
     */
    private List<SelectMoneyBean> list = new ArrayList<>();
    private SelectMoneyAdapter selectMoneyAdapter;
    /**
     * Stays null until the first successful balance load, and is never set back to null.
     * setAdapter returns early while it is null, so list stays empty until then.
     */
    private MineMoneyBean mineMoneyBean;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Fills the presenter field through the Dagger component; TxActivity_MembersInjector
        // performs the actual assignment.
        DaggerMoneyComponent
                .builder()
                .appComponent(appComponent)
                .moneyModule(new MoneyModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_tx_layout);
        // Must follow setContentView, because the bound views are looked up in that layout, and
        // must precede initView, which uses title and recyclerview.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(TxActivity.this, null);
        
        initView();
    }

    private void initView() {
        title.setText("提现");
        // WX starts bold to match the default txStyle of "WX".
        wx_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        list = new ArrayList<>();
        selectMoneyAdapter = new SelectMoneyAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(selectMoneyAdapter);
        selectMoneyAdapter.setData(list);
        selectMoneyAdapter.setCusClickListener(new SelectMoneyAdapter.addClickListener() {
            @Override
            public void addClick(SelectMoneyBean selectMoneyBean) {
                // getPosition equals the entry's index, because both list builders set position to
                // i. The loop therefore leaves exactly the tapped entry selected.
                sPosition = selectMoneyBean.getPosition();
                for (int i =0; i < list.size(); i++){
                    if (i == selectMoneyBean.getPosition()){
                        list.get(i).setIsselect(true);
                    }else {
                        list.get(i).setIsselect(false);
                    }
                }
                selectMoneyAdapter.notifyDataSetChanged();
            }
        });

        //查询金额
        getData();
    }


    /**
     * Sends an empty request. The progress dialog is closed in getMineMoneySuccess or
     * getMineMoneyError. This is also called after a successful withdrawal to refresh the balance.
     */
    private void getData(){
        showProgressDialog();
        HashMap<String ,Object> map = new HashMap<>();
        presenter.getMineMoney(map);
    }

    /**
     * Clears the highlight on both channels; each click branch then highlights its own one.
     */
    private void resetTxStyle(){
        wx_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        zfb_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        wxStylePic.setVisibility(View.GONE);
        wxStyle.setBackground(getResources().getDrawable(R.drawable.icon_tx_style_unselect));
        zfbStylePic.setVisibility(View.GONE);
        zfbStyle.setBackground(getResources().getDrawable(R.drawable.icon_tx_style_unselect));
    }

    @OnClick({R.id.iv_back_ll, R.id.wx_style, R.id.zfb_style,R.id.sure_tx,R.id.tx_introduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                onBackPressed();
                break;
            case R.id.wx_style://提现微信
                resetTxStyle();
                wx_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                wxStylePic.setVisibility(View.VISIBLE);
                wxStyle.setBackground(getResources().getDrawable(R.drawable.icon_tx_style_select));
                // This value is later sent as cashChannel. setAdapter rebuilds the grid for the
                // new channel and keeps the same slot selected.
                txStyle = "WX";
                setAdapter();
                break;
            case R.id.zfb_style://提现支付宝
                resetTxStyle();
                zfb_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                zfbStylePic.setVisibility(View.VISIBLE);
                zfbStyle.setBackground(getResources().getDrawable(R.drawable.icon_tx_style_select));
                txStyle = "ZFB";
                setAdapter();
                break;
            case R.id.sure_tx:
                // list is filled only by setAdapter after its null check, so a non-empty list also
                // means mineMoneyBean is loaded when it is read below.
                if (ListUtils.isEmpty(list)){//为空就不执行提现操作
                    return;
                }
                if (StringUtils.isEmpty(list.get(sPosition).getMoney())){
                    showToast("请选择提现金额！");
                    return;
                }
                // Example: the selected slot holds "300" and getChange returns 250, so 300 > 250
                // shows the low-balance toast and returns. With 500 the submit goes ahead. The raw
                // amount string is compared without the /100 scaling used for display.
                int getMoney1 = Integer.valueOf(list.get(sPosition).getMoney());
                if (getMoney1 > mineMoneyBean.getChange()){//超出提现额度
                    showToast("当前零钱余额不足");
                    return;
                }

                //防快速重复点击
                if (CommonUtils.isFastClick(3000)){
                    showToast("点击过快，请稍后重试！");
                    return;
                }

                // true makes appleForCash open the progress dialog.
                appleForCash(true);
                break;
            case R.id.tx_introduce://说明
                TxIntroduceDialog txIntroduceDialog = new TxIntroduceDialog(this);
                txIntroduceDialog.show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Both the back arrow (iv_back_ll) and the system back key end here, so the caller
        // receives result code 1002 either way.
        setResult(1002);
        finish();
    }

    @Override
    public void getMineMoneySuccess(MineMoneyBean mineMoneyBean) {
        closeProgressDialog();

        DecimalFormat df = new DecimalFormat("0.00");
        // Example: a change of 12345 becomes 123.45 and is shown as "123.45".
        double c2 = ((double) mineMoneyBean.getChange())/100;
        myMoney.setText(df.format(c2));
        // Stored before setAdapter, which returns early while this field is null.
        this.mineMoneyBean = mineMoneyBean;
        setAdapter();
    }

    private void setAdapter() {
        // 余额尚未加载成功时不刷新列表
        if (mineMoneyBean == null){
            return;
        }
        // When getIs_free_cashed() is 1, the ZFB amounts are shown even if WX is selected. txStyle
        // itself is not changed and is still sent as cashChannel.
        if (mineMoneyBean.getIs_free_cashed() == 1){
            setZFBAdapter();
        }else {
            if ("WX".equals(txStyle)){
                setWxAdapter();
            }else {
                setZFBAdapter();
            }
        }
    }

    // 设置微信提现样式
    private void setWxAdapter() {
        // Rebuilds all nine WX entries and marks only index sPosition as selected.
        list.clear();
        for (int i =0; i < moneyone.length; i++){
            SelectMoneyBean selectMoneyBean = new SelectMoneyBean();
            selectMoneyBean.setMoney(moneyone[i]);
            selectMoneyBean.setPosition(i);
            if (i == sPosition){
                selectMoneyBean.setIsselect(true);
            }else {
                selectMoneyBean.setIsselect(false);
            }
            list.add(selectMoneyBean);
        }
        selectMoneyAdapter.notifyDataSetChanged();
    }

    // 设置支付宝提现样式
    private void setZFBAdapter() {
        // Same rebuild as setWxAdapter, using the ZFB amounts from moneytwo.
        list.clear();
        for (int i =0; i < moneytwo.length; i++){
            SelectMoneyBean selectMoneyBean = new SelectMoneyBean();
            selectMoneyBean.setMoney(moneytwo[i]);
            selectMoneyBean.setPosition(i);
            if (i == sPosition){
                selectMoneyBean.setIsselect(true);
            }else {
                selectMoneyBean.setIsselect(false);
            }
            list.add(selectMoneyBean);
        }
        selectMoneyAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMineMoneyError(ApiException apiException) {
        // If this is the first load, list stays empty, so the submit button does nothing until a
        // later load succeeds.
        closeProgressDialog();
        showToast(apiException.getDisplayMessage());
    }

    @Override
    public void ApplyForCashSuccess(Object o) {
        closeProgressDialog();
        // Shows the success dialog, then getData reloads the balance and rebuilds the grid with
        // sPosition kept.
        TxSuccessDialog();
        //重新获取
        getData();
    }

    @Override
    public void ApplyForCashError(ApiException apiException) {
        Log.e("glj------code",apiException.getCode()+"");
        closeProgressDialog();
        // 201 logs out with no prompt and calls clearActivity. 302 asks for Alipay authorization.
        // 300 and 304 open UnusualIdentyDialog with type 0 and type 1. Any other code shows the
        // server's display message.
        switch (apiException.getCode()){
            case 201://身份过期，重新登录
                logout(CustomApplication.instance(),false);//不用弹框了，直接注销此时持有人
                CustomApplication.clearActivity();
                break;
            case 302://需要支付宝授权
                ZfbIdenty();
                break;
            case 300:
                UnusualIdentyDialog(0);
                break;
            case 304:
                UnusualIdentyDialog(1);
                break;
            default:
                showToast(apiException.getDisplayMessage());
                break;
        }
    }

    /**
     * Kept in a field so the positive-button listener can dismiss the dialog it belongs to.
     */
    private DialogFragment ZfbDialog = null;
    @Override
    public void getAuthInfoSuccess(String authInfo) {
        // The progress dialog opened by getAuthinfo stays open while authorization runs.
        authV2(authInfo);
    }

    @Override
    public void getAuthInfoError(ApiException apiException) {
        closeProgressDialog();
        showToast(apiException.getDisplayMessage());
    }

    @Override
    public void sendCodeSuccess(Object o) {
        showToast("支付宝授权成功");

        // false because the progress dialog from getAuthinfo is still open, so a second one is not
        // stacked. The withdrawal callbacks close it.
        appleForCash(false);
    }

    @Override
    public void sendCodeError(ApiException apiException) {
        closeProgressDialog();
        showToast(apiException.getDisplayMessage());
    }

    /**
     * Left empty: this screen does not use the record, ranking or auth-state results of MoneyView.
     */
    @Override
    public void getMineMoneyListSuccess(RecordBean recordBean) {

    }

    @Override
    public void getMineMoneyListError(ApiException apiException) {

    }

    @Override
    public void getUserRankingSuccess(UserRankBean userRankBean) {

    }

    @Override
    public void getUserRankingError(ApiException apiException) {

    }

    @Override
    public void getAuthinfoSuccess(AuthStateBean authStateBean) {

    }

    @Override
    public void getAuthinfoError(ApiException apiException) {

    }

    private void UnusualIdentyDialog(int identytype) {//身份弹框
        UnusualIdentyDialog unusualIdentyDialog = new UnusualIdentyDialog(this,identytype);
        unusualIdentyDialog.show();
    }

    private void TxSuccessDialog(){
        CommonHintDialog dialog = new CommonHintDialog(this,"提现申请成功",0,R.mipmap.icon_identy_ok,
                "你的提现已经提交，你可以点击查看更多悬赏领取更多福利，也可以返回悬赏分享给好友完成。"
                ,"确定","查看更多");
        dialog.show();
    }

    /**
     * Requires a non-empty list and a valid sPosition. On the retry after authorization it sends
     * whatever slot and channel are selected at that moment.
     */
    private void appleForCash(boolean isDialog) {
        Log.e("glj--getMoney()==",list.get(sPosition).getMoney());
        if (isDialog){
            showProgressDialog();
        }

        Map<String,Object> map = new HashMap<>();
        // The amount string of the selected entry is sent unchanged under "fen".
        map.put("fen", list.get(sPosition).getMoney());
        map.put("platformType","2");
        map.put("cashChannel",txStyle);//提现类型：ZFB或WX
        presenter.ApplyForCash(map);
    }

    private void ZfbIdenty() {
        // Builds a dialog whose confirm button dismisses it and requests auth info. Cancel adds no
        // action of its own.
        ZfbDialog = new SuperDialog.Builder(this)
                .setRadius(10)
                .setMessage("需要支付宝授权")
                .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        ZfbDialog.dismiss();
                        //去支付宝授权
                        getAuthinfo();
                    }
                }).setNegativeButton("取消",null).build();


    }

    /**
     * Opens the progress dialog that the whole authorization chain keeps open. It is closed on
     * getAuthInfoError, on a failed result in mzfbHandler, on sendCodeError, or by the withdrawal
     * callbacks.
     */
    private void getAuthinfo() {
        showProgressDialog();

        HashMap<String, Object> map = new HashMap<>();
        presenter.getAuthInfo(map);
    }

    /**
     * Forwards the auth code from a successful Alipay result. sendCodeSuccess then retries the
     * withdrawal.
     */
    private void sendCode(String authCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("auth_code",authCode);
        presenter.sendCode(map);
    }

    /**
     * Values for Message.what that tell mzfbHandler which result map it received.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mzfbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();// 同步返回需要验证的信息
                    TextUtils.equals(payResult.getResultStatus(), "9000");
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Only the combined 9000/200 check leads to sendCode. Any other result closes
                    // the progress dialog and reports failure.
                    String resultStatus = authResult.getResultStatus();
                    String resultCode = authResult.getResultCode();
                    String authCode = authResult.getAuthCode();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                        //发认证----成功
                        sendCode(authCode);
                    } else {
                        // 授权失败
                        closeProgressDialog();
                        showToast("认证失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * authTask.authV2 returns its result map synchronously, so it runs on a new thread to keep the
     * UI responsive. The map is then handed back through mzfbHandler.
     */
    public void authV2(final String authInfo) {

        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(TxActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                // The result map travels as msg.obj, and SDK_AUTH_FLAG routes it to the
                // authorization branch.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mzfbHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用授权
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
}
