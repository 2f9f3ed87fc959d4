/*
 * Base activity for screens that share a TIM instant-messaging session, a progress HUD, toasts,
 * paged-list handling and share-code detection from the clipboard. onCreate registers an IM event
 * listener and the activity with AppManager, and onDestroy undoes both and drops pending handler
 * messages. An expired IM signature triggers a signature request and a fresh TIM login, while a
 * forced offline clears login state through logout. After onStop finds the app in the background,
 * the next onStart reads the clipboard a second later. A matching share code is sent to the
 * server, and its answer reaches the main thread through a Handler and opens a details dialog.
 */
package com.alvavio.thxs.standard.common.view;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseActivity;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.LogUtil;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.weight.dialog.ProgressHUD;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.api.OkHttp3Util;
import com.alvavio.thxs.standard.common.AppManager;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.message.main.mvp.entity.OkhttpUtilMsgSignBean;
import com.alvavio.thxs.standard.web.WordUtil;
import com.alvavio.thxs.standard.web.dialog.WordToDetailsDialog;
import com.alvavio.thxs.standard.web.entity.WordToDetailsBean;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class CustomBaseActivity extends BaseActivity implements DialogInterface.OnCancelListener,BaseView {

    /**
     * The HUD currently shown by this activity, or null when none is open. Each show call closes
     * the one showing before and replaces this reference.
     */
    private ProgressHUD mProgressHUD;
    public final String TAG=CustomBaseActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before a content view is set, so this call depends on
        // nothing earlier in the chain having set one.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //tim消息监听
        TUIKit.addIMEventListener(mIMEventListener);
        //Activity管理
        AppManager.getAppManager().addActivity(this);
    }


    /**
     * Requests a new TIM signature with an empty form body and, on a response whose code is 0,
     * logs into TIM with the returned user id and signature; failures and other codes are dropped
     * and nothing retries here.
     */
    private void getOkhttpSign() {
        Map<String, String> map = new HashMap<>();
        OkHttp3Util.doPost("https://api.example/api/mp-v2/service/tlsSig", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's callback thread, not the main thread, and loginTim is called
                // from that thread.
                String string = response.body().string();
                Gson gson = new Gson();
                OkhttpUtilMsgSignBean okhttpUtilMsgSignBean = gson.fromJson(string, OkhttpUtilMsgSignBean.class);
                if (okhttpUtilMsgSignBean.getCode()==0){
                    loginTim(String.valueOf(okhttpUtilMsgSignBean.getData().getUserId()),okhttpUtilMsgSignBean.getData().getSig());
                }
            }
        });
    }

    /**
     * On success the TIMLOGIN flag in the TIM preferences becomes true, which onStart logs and
     * logout resets to false, and offline push is switched off after each login.
     */
    private void loginTim(String userId,String userSig) {
        TUIKit.login(userId, userSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                Log.e("dev_tim", "imLogin errorCode = " + errCode + ", errorInfo = " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                SPUtils.put(CustomBaseActivity.this, "TIM", "TIMLOGIN", true);
                TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                settings.setEnabled(false);
                TIMManager.getInstance().setOfflinePushSettings(settings);
                Log.i("dev_tim", "data = " + data + (Boolean) SPUtils.get(CustomBaseActivity.this, "TIM", "TIMLOGIN", false));
            }
        });
    }

    /**
     * 退出登录
     *
     * @param context             上下文
     * @param goToLoginPage 是否进入登录界面
     */
    public static void logout(Context context, boolean goToLoginPage) {
        SPUtils.put(context, "TIM", "TIMLOGIN", false);
        TUIKit.unInit();
        // onUserSigExpired checks for an empty token, so after logout an expired signature no
        // longer triggers a re-login.
        AppUtils.SP_LOGIN_TOKEN_INFO = "";
        SPUtils.clear(context, "login_userinfo");
        RxBus.get().post("refUnread", false);
        RxBus.get().post("ref_mine_info", false);
    }


    /**
     * Each instance adds this listener in onCreate and removes it in onDestroy; conversation
     * refreshes and new messages are forwarded to the empty hooks RefreshConversation and
     * NewMessages for subclasses to override.
     */
    private IMEventListener mIMEventListener = new IMEventListener() {
        //监听账号在其它终端登录的通知
        @Override
        public void onForceOffline() {
            Log.e("dev--onForceOffline", "onForceOffline");
            ToastUtil.toastLongMessage("您的帐号已在其它终端登录");
            // Uses the application context, so the logout does not depend on this activity still
            // being alive.
            CustomBaseActivity.logout(CustomApplication.instance(), false);
        }

        //监听TLS票据过期的通知event
        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            // 重新登录  换签名
            if (!TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                getOkhttpSign();
            }
        }

        //监听网络连接成功的通知event
        @Override
        public void onConnected() {
            super.onConnected();
            Log.e("dev--onConnected", "onConnected");
        }

        //监听网络连接失败的通知
        @Override
        public void onDisconnected(int code, String desc) {
            super.onDisconnected(code, desc);
            Log.e("dev--onDisconnected", "onDisconnected");
        }

        //监听wifi需要验证的通知
        @Override
        public void onWifiNeedAuth(String name) {
            super.onWifiNeedAuth(name);
            Log.e("dev--onWifiNeedAuth", "onWifiNeedAuth");
        }

        //监听刷新会话列表的通知
        @Override
        public void onRefreshConversation(List<TIMConversation> conversations) {
            super.onRefreshConversation(conversations);
            RefreshConversation(conversations);
        }

        @Override
        public void onNewMessages(List<TIMMessage> msgs) {
            super.onNewMessages(msgs);
            NewMessages(msgs);
        }
    };

    /**
     * 转发
     * @param conversations
     */
    public void RefreshConversation(List<TIMConversation> conversations) {
    }

    /**
     * 转发
     * @param msgs
     */
    public void NewMessages(List<TIMMessage> msgs) {
    }

    /**
     * View findViewById 方法.
     * @param id id
     * @param <E> E
     * @return E
     */
    @SuppressWarnings("unchecked")
    protected <E extends View> E get(int id) {

        return (E) findViewById(id);
    }

    /**
     * 供子类调用的，创建ProgressHUD的方法
     *
     * @param show_text
     * @param cancelable
     */
    @Override
    public void showProgressDialog(int show_text, boolean cancelable) {

        // A resource id of 0 means no text, so the HUD is shown with a null message instead of
        // failing the string lookup.
        String show_msg = null;
        if (0 != show_text) {
            show_msg = getResources().getString(show_text);
        }
        showProgressDialog(show_msg, cancelable);
    }

    @Override
    public void showProgressDialog(String show_msg, boolean cancelable) {

        // A HUD still showing from an earlier call is closed first, so it is not left on screen.
        closeProgressDialog();
        // This activity is passed as the cancel listener, so a user cancel reaches onCancel and
        // clears the reference through closeProgressDialog.
        mProgressHUD = ProgressHUD.show(this, show_msg, true, cancelable, this);
    }

    @Override
    public void updateProgressMessage(final String progress){
                // Does nothing when no HUD is open, so a progress update that arrives after
                // closing is ignored.
                if(mProgressHUD != null){
                    mProgressHUD.setMessage(progress);
                }

    }

    /**
     * 创建显示普通ProgressDialog
     *
     * @param cancelable 是否可取消
     */
    public void showProgressDialog(boolean cancelable) {

        // Defaults across the overloads: this one shows the loading text with the caller's choice,
        // showProgressDialog() shows it non-cancellable, and showProgressDialog(int) makes any
        // text cancellable.
        showProgressDialog(R.string.loading, cancelable);
    }

    /**
     * 创建显示普通ProgressDialog
     */
    @Override
    public void showProgressDialog(int resid) {

        showProgressDialog(resid, true);
    }

    /**
     * 创建显示普通ProgressDialog
     */
    @Override
    public void showProgressDialog() {

        showProgressDialog(R.string.loading, false);
    }

    /**
     * 销毁ProgressDialog
     */
    @Override
    public void closeProgressDialog() {
        LogUtil.d(TAG, "chonggou come closeProgressDialog mProgressHUD===" + mProgressHUD);

        if (mProgressHUD!= null){
            LogUtil.d(TAG, "chonggou come closeProgressDialog mProgressHUD.isShowing()==" + mProgressHUD.isShowing());
        }

        // The reference is cleared only when the HUD is still showing; one already dismissed
        // elsewhere stays referenced until the next show call replaces it.
        if (mProgressHUD != null && mProgressHUD.isShowing()){

            mProgressHUD.dismiss();
            mProgressHUD = null;
        }
    }

    /**
     * 检测ProgressDialog显示状态
     *
     * @return
     */
    @Override
    public boolean progressIsShowing() {

        if (mProgressHUD != null) {

            return mProgressHUD.isShowing();
        }
        return false;
    }

    /**
     * 对话框取消时关闭进度框
     *
     * @param dialog
     */
    @Override
    public void onCancel(DialogInterface dialog) {

        closeProgressDialog();
    }

    /**
     * 弹toast方法
     * @param msg msg
     */
    @Override
    public void showToast(String msg) {
        showToast(Toast.LENGTH_SHORT,msg);
    }

    /**
     * 弹toast方法
     * @param msg msg
     */
    @Override
    public void showToastLong(String msg) {
        showToast(Toast.LENGTH_LONG,msg);
    }

    /**
     * 弹toast方法
     * @param msg msg
     */
    public void showToast(int length, String msg) {
        // The toast is created without text and filled in by setText; the length is whatever the
        // caller passes, LENGTH_SHORT or LENGTH_LONG from the two wrappers.
        Toast toast = Toast.makeText(this, null, length);
        toast.setText(msg);
        toast.show();
    }


    /**
     * 处理 错误码
     * @param e ApiException
     */
    @Override
    public void onCodeState(ApiException e){}


    /**
     * 统一处理正常的api错误
     *
     * @param e
     */
    @Override
    public void normalError(ApiException e) {

        // The HUD is closed before the toast so a failed request does not leave the spinner on
        // screen.
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    /**
     * 去登录
     */
    @Override
    public void gotoLogin() {
        CustomBaseActivity.logout(CustomApplication.instance(), false);
    }

    /**
     * Merges one page into sourceList and refreshes the adapter. Load more is turned off only when
     * page 1 is also the last page. For example, page 3 with hasNextPage false leaves it on. An
     * empty page 1 shows the empty state (1), and an empty later page shows a no-more-data toast.
     */
    public void onListQuerySuccess(boolean hasNextPage,SmartRefreshLayout refresh,int pageIndex,List sourceList,List resultList,
                                      LoadingLayout loading_layout, RecyleViewAdapter adapter){

        // Both the pull-to-refresh and the load-more animations are ended, whichever of them
        // started the query.
        refresh.finishRefresh();
        refresh.finishLoadmore();

        //是否还有下一页
        if(hasNextPage){
            refresh.setEnableLoadmore(true);
        }else{

            //如果是第一页的话，就不显示加载更多
            if(pageIndex == 1){
                refresh.setEnableLoadmore(false);
            }else{
                refresh.setEnableLoadmore(true);
            }
        }

        //第一页时清空旧数据
        if(pageIndex == 1){
            sourceList.clear();
            adapter.notifyDataSetChanged();
        }

        if(ListUtils.isEmpty(resultList)){
            Log.v("dev", "tst debug pageIndex===" + pageIndex);
            // When loading_layout is null, an empty first page falls through to the no-more-data
            // toast instead of an empty state.
            if(pageIndex ==1 && loading_layout != null){
                //第一页没有数据，显示空状态
                loading_layout.setStatus(LoadingLayout.Empty);
            }else{

                //没有更多数据
                showToast(getString(R.string.no_more_data));

            }

            // Returns before the append, so an empty page adds nothing; the adapter was notified
            // above only if this was page 1.
            return;
        }else{
            if(loading_layout != null){
                loading_layout.setStatus(LoadingLayout.Success);
            }
        }

        // Later pages are appended after the items already shown; page 1 starts from the list
        // cleared above.
        for (int i=0;i < resultList.size();i++){
            sourceList.add(resultList.get(i));
        }
        adapter.notifyDataSetChanged();

    }
    /**
     * Ends both animations, then picks the feedback: the server's no-data message shows the empty
     * state, an error with nothing loaded shows the error state, and an error on a filled list
     * only toasts its message. A null error just stops the animations.
     */
    public void onListQueryError(ApiException error,SmartRefreshLayout refresh,List sourceList,
                                   LoadingLayout loading_layout){

        refresh.finishRefresh();
        refresh.finishLoadmore();

        if(error == null){
            return;
        }

        // When loading_layout is null this message goes to the else branch instead: a toast if
        // sourceList has items, otherwise nothing visible.
        if(error.getDisplayMessage().equalsIgnoreCase("未查询到数据") && loading_layout != null){
            loading_layout.setStatus(LoadingLayout.Empty);
        }else{

            if(ListUtils.isEmpty(sourceList)){

                if(loading_layout != null) {
                    loading_layout.setStatus(LoadingLayout.Error);
                }
            }else{
                showToast(error.getDisplayMessage());
            }

        }

    }


    //监听Resource类的getResource方法
    @Override
    public Resources getResources() {
        //还原res/values/dimens.xml中规定的字体，不再受用户在系统设置界面里改变字体大小的影响。
        Resources res = super.getResources();
        // A default Configuration is applied on every call, so the system font scale never changes
        // text size; this also runs whenever showProgressDialog(int) resolves its string.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages on both handlers are dropped so no queued message or delayed task
        // reaches a finished activity; the IM listener removal matches the add in onCreate.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        handler.removeCallbacksAndMessages(null);
        TUIKit.removeIMEventListener(mIMEventListener);
        //Activity管理
        AppManager.getAppManager().finishActivity(this);
    }

    //---------------------------message
    public Handler mHandler = new MsgHandler(this);
    /**
     * Hook for subclasses; mHandler hands every message it receives here, on the thread that
     * created the activity.
     */
    public void HandleMsg(Message msg) {

    }
    /**
     * Holds the activity through a WeakReference so queued messages do not keep a finished
     * activity reachable.
     */
    private static class MsgHandler extends Handler {
        private final WeakReference<CustomBaseActivity> mActivity;

        public MsgHandler(CustomBaseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CustomBaseActivity baseActivity = mActivity.get();
            baseActivity.HandleMsg(msg);
        }
    }
    /**
     * Starts true, so the clipboard check in onStart is skipped on the first start and runs only
     * after onStop has found the app in the background.
     */
    private boolean isCurrentRunningForeground = true;

    /**
     * 判断当前Activity是处于前台还是后台
     *
     * @return
     */
    public boolean isRunningForeground() {
        // The app counts as foreground when any running process with foreground importance has the
        // same name as this app's process; the check is per process, not per activity.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        //获取当前正在运行的进程
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appInfo : appProcessInfos) {
            //进程处于前台，且当前进程名字 和 我们application中的进程名字一样
            if (appInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appInfo.processName.equals(getApplicationInfo().processName)) {
                Log.d(TAG, "EntryActivity isRunningForeGround");
                return true;
            }
        }
        Log.d(TAG, "EntryActivity isRunningBackGround");
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("dev---login", (Boolean) SPUtils.get(this, "TIM", "TIMLOGIN", false) + "");
        if (!isCurrentRunningForeground) {
            Log.d(TAG, ">>>>>>>>>>>>>>>>>>>切到前台 activity process");
            //延迟读取剪贴板中的口令
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String clip = WordUtil.getClipboardContent(CustomBaseActivity.this);
                    Log.d(TAG, ">>>>>>>>>>>>>>>>>>>clip" + clip);
                    // The clipboard is cleared only when the text is a share code, so other text
                    // stays on it.
                    if (TextUtils.isEmpty(clip)) {
                        Log.d(TAG, ">>>>>>>>>>>>>>>>>>>1");
                        return;
                    }
                    // A share code must hold exactly two ¢ characters: a text such as a¢b¢c passes
                    // this test and a¢b does not.
                    if (countStr(clip, "¢") != 2) {
                        Log.d(TAG, ">>>>>>>>>>>>>>>>>>>2" + countStr(clip, "¢"));
                        return;
                    }
                    // Only text that also contains the fixed marker is cleared from the clipboard
                    // and sent to the server, so the same code is not picked up again on the next
                    // return.
                    if (!clip.contains("头号悬赏")) {
                        Log.d(TAG, ">>>>>>>>>>>>>>>>>>>3");
                        return;
                    }
                    WordUtil.clearClipboard(CustomBaseActivity.this);
                    //去接口请求真实数据
                    getWordToDetails(clip);
                }
            }, 1000);
        }
    }


    //去接口请求真实数据
    private WordToDetailsBean baseResult;
    /**
     * Created with the activity on the main thread, so the answer stored in baseResult by
     * getWordToDetails is handled here on that thread; what 0 is the only message sent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An answer that arrives after the activity was destroyed shows nothing.
            if (isDestroyed()) {
                return;
            }

            switch (msg.what) {
                case 0:
                    Log.e("dev--OKHTTP", "fromuserid=" + baseResult.getData().getShareUserId());
                    // The sharing user's id is stored as a string in the login_fromuserid
                    // preferences before the dialog opens.
                    SPUtils.put(CustomBaseActivity.this, "login_fromuserid", "fromuserid", baseResult.getData().getShareUserId() + "");

                    WindowManager wm = getWindowManager();
                    // The screen width in pixels is passed to the dialog together with the share
                    // data.
                    int width = wm.getDefaultDisplay().getWidth();
                    Log.e("dev--OKHTTP", "CustomBaseActivity----" + "width" + width);
                    WordToDetailsDialog wordToDetailsDialog = new WordToDetailsDialog(CustomBaseActivity.this, baseResult.getData(), width);
                    wordToDetailsDialog.show();
                    break;
            }

        }
    };

    /**
     * Posts the clipboard text as touPwdText; a response with code 0 is stored in baseResult and
     * handed to the main-thread handler as message 0, and other codes show nothing.
     */
    private void getWordToDetails(String clip) {
        Map<String, String> map = new HashMap<>();
        map.put("touPwdText", clip);
        //获取用户分享信息
        OkHttp3Util.doPost("https://api.example/api/mp-v2/Share/SpotTouPwd", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on its own thread; the toast is shown on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络请求失败,请稍后重试！");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.e("dev--OKHTTP", "CustomBaseActivity----" + string);
                Gson gson = new Gson();
                // Written on the callback thread and read by handler after sendEmptyMessage, so
                // each new response overwrites the previous one.
                baseResult = gson.fromJson(string, WordToDetailsBean.class);
                Log.e("dev--OKHTTP", "CustomBaseActivity----" + baseResult.getCode());
                if (baseResult.getCode() == 0) {
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Recorded here and read by the next onStart, which tells a return from the background
        // apart from an ordinary restart within the app.
        isCurrentRunningForeground = isRunningForeground();
        if (!isCurrentRunningForeground) {
            Log.d(TAG, ">>>>>>>>>>>>>>>>>>>切到后台 activity process");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //统计目标字符在字符串中出现的次数
    public static int countStr(String str, String target) {
        // Compares each single character with target, so a target longer than one character never
        // matches and gives 0; for example countStr of a¢b¢ with ¢ returns 2.
        int count = 0;
        char[] tempchar = str.toCharArray();//将str字符串转换为字符数组

        for(int i=0; i<tempchar.length;i++)
        {
            String key = String.valueOf(tempchar[i]);//将指定的字符数组的char值转换为一个字符串
            if (key.equals(target))
            {
                count++;
            }
        }
        return count;
    }
}
