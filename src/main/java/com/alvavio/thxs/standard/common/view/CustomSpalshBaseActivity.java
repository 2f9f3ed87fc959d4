/*
 * Abstract base activity that gives every subclass a progress HUD, toasts, paged-list result
 * handling and instant-messaging session events. onCreate registers an IM event listener with
 * TUIKit, and onDestroy removes it and drops pending handler messages, so the two must stay
 * paired. When the IM signature expires while a login token is held, getOkhttpSign posts a
 * request, parses the reply with Gson and passes the user id and signature to loginTim, which
 * records success in the TIM preferences. logout and onStart use that same flag, and conversation
 * and message events are forwarded to the overridable hooks RefreshConversation and NewMessages.
 */
package com.alvavio.thxs.standard.common.view;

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
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.message.main.mvp.entity.OkhttpUtilMsgSignBean;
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

import okhttp3.Call;
import okhttp3.Response;

public abstract class CustomSpalshBaseActivity extends BaseActivity implements DialogInterface.OnCancelListener, BaseView {
    public final String TAG = "CustomSpalshBaseActivity";
    private ProgressHUD mProgressHUD;
    /**
     * Messages sent to this handler go through MsgHandler to HandleMsg, which subclasses override
     * to act on them.
     */
    public Handler mHandler = new MsgHandler(this);
    private boolean isCurrentRunningForeground = true;

    /**
     * Holds the activity only through a WeakReference, so queued messages do not keep a finished
     * activity reachable.
     */
    private static class MsgHandler extends Handler {
        private final WeakReference<CustomSpalshBaseActivity> mActivity;

        public MsgHandler(CustomSpalshBaseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            mActivity.get().HandleMsg(msg);
        }
    }

    /**
     * 处理消息
     */
    public void HandleMsg(Message msg) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested right after super.onCreate and before any subclass sets its content view,
        // because Android only accepts window features before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TUIKit.addIMEventListener(mIMEventListener);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Passing null removes every pending callback and message, so HandleMsg does not run
            // after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        TUIKit.removeIMEventListener(mIMEventListener);
    }


    /**
     * View控件绑定
     */
    protected <E extends View> E get(int id) {
        return (E) findViewById(id);
    }


    @Override
    public void showProgressDialog(int resid, boolean cancelable) {
        String message = null;
        // A resource id of 0 leaves the message null instead of looking up a string.
        if (resid != 0)
            message = getResources().getString(resid);

        showProgressDialog(message, cancelable);
    }

    @Override
    public void showProgressDialog(String t, boolean cancelable) {
        // A HUD still showing from an earlier call is closed first, so it is not left on screen.
        closeProgressDialog();
        // The activity is passed as the cancel listener, so cancelling the HUD runs onCancel,
        // which leads back into closeProgressDialog.
        mProgressHUD = ProgressHUD.show(this, t, true,
                cancelable, this);
    }

    @Override
    public void updateProgressMessage(final String msg) {
        if (mProgressHUD != null)
            mProgressHUD.setMessage(msg);
    }

    public void showProgressDialog(boolean cancelable) {
        showProgressDialog(R.string.loading, cancelable);
    }

    @Override
    public void showProgressDialog(int res) {
        showProgressDialog(res, true);
    }

    @Override
    public void showProgressDialog() {
        // Unlike showProgressDialog(int), which passes true, the default loading HUD cannot be
        // cancelled by the user.
        showProgressDialog(R.string.loading, false);
    }

    @Override
    public void closeProgressDialog() {
        LogUtil.d(TAG, "chonggou come closeProgressDialog mProgressHUD===" + mProgressHUD);
        if (mProgressHUD != null) {
            LogUtil.d(TAG, "chonggou come closeProgressDialog mProgressHUD.isShowing()==" + mProgressHUD.isShowing());
        }
        // The field is set to null only when the HUD is still showing. A HUD that was already
        // dismissed stays referenced until the next show replaces it.
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
            mProgressHUD = null;
        }
    }

    @Override
    public boolean progressIsShowing() {
        if (mProgressHUD != null) {
            return mProgressHUD.isShowing();
        }
        return false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        closeProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        showToast(Toast.LENGTH_SHORT, msg);
    }

    @Override
    public void showToastLong(String msg) {
        showToast(Toast.LENGTH_LONG, msg);
    }

    public void showToast(int time, String msg) {
        Toast toast = Toast.makeText(CustomSpalshBaseActivity.this,
                null, time);
        toast.setText(msg);
        toast.show();
    }

    @Override
    public void normalError(ApiException e) {
        closeProgressDialog();

        showToast(e.getDisplayMessage());
    }

    @Override
    public void gotoLogin() {
        // Uses the application context, so the logout does not depend on this activity's lifetime.
        logout(CustomApplication.instance(), false);
    }

    public void onListQuerySuccess(boolean hasNextPage, SmartRefreshLayout refresh, int pageIndex, List sourceList,
                                   List resultList, LoadingLayout loading_layout, RecyleViewAdapter adapter) {
        refresh.finishRefresh();
        refresh.finishLoadmore();

        // Load-more stays enabled except when there is no next page and this is the first page.
        // For example, hasNextPage false with pageIndex 3 leaves load-more on, while pageIndex 1
        // turns it off.
        if (hasNextPage) {
            refresh.setEnableLoadmore(true);
        } else {
            if (pageIndex == 1) {
                refresh.setEnableLoadmore(false);
            } else {
                refresh.setEnableLoadmore(true);
            }
        }
        // Page 1 is a refresh, so earlier items are cleared and the adapter is notified before any
        // new results are added.
        if (pageIndex == 1) {
            sourceList.clear();
            adapter.notifyDataSetChanged();
        }
        if (ListUtils.isEmpty(resultList)) {
            Log.v("glj", "wis debug pageIndex===" + pageIndex);
            // An empty first page shows the Empty state. An empty later page, or an empty first
            // page with no loading layout, only shows the no-more-data toast.
            if (pageIndex == 1 && loading_layout != null) {
                loading_layout.setStatus(LoadingLayout.Empty);

            } else {
                showToast(getString(R.string.no_more_data));
            }

            return;
        }

        if (loading_layout != null) {
            loading_layout.setStatus(LoadingLayout.Success);
        }
        // Results are appended in order after any existing items, followed by a single
        // notifyDataSetChanged.
        for (int i = 0; i < resultList.size(); i++) {
            sourceList.add(resultList.get(i));
        }
        adapter.notifyDataSetChanged();
    }

    public void onListQueryError(ApiException e, SmartRefreshLayout refresh,
                                 List sourceList, LoadingLayout loading_layout) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        // The refresh and load-more indicators are finished before the null check, so a null
        // exception still stops them.
        if (e == null) {
            return;
        }
        // A display message equal to this exact no-data text shows the Empty state. Other errors
        // show the Error state when the list is still empty, or a toast when items are already
        // listed. If loading_layout is null and the list is empty, nothing is shown.
        if (e.getDisplayMessage().equalsIgnoreCase("未查询到数据") && loading_layout != null) {
            loading_layout.setStatus(LoadingLayout.Empty);
        } else {
            if (ListUtils.isEmpty(sourceList)) {
                if (loading_layout != null) {
                    loading_layout.setStatus(LoadingLayout.Error);
                }
            } else {
                showToast(e.getDisplayMessage());
            }
        }
    }

    /**
     * 禁止改变文字大小
     */
    @Override
    public Resources getResources() {
        // Each call resets the configuration to its defaults, including font scale. This keeps the
        // system text-size setting from changing the sizes this activity's resources resolve to.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 刷新会话
     */
    public void RefreshConversation(List<TIMConversation> conversation) {
    }

    /**
     * 新消息
     */
    public void NewMessages(List<TIMMessage> list) {
    }

    @Override
    public void onCodeState(ApiException e) {
    }

    private void getOkhttpSign() {

        HashMap<String, String> params = new HashMap<>();
        // Posts an empty parameter map. Only a parsed code of 0 leads on to loginTim, and other
        // codes do nothing.
        OkHttp3Util.doPost("https://api.example/api/mp-v2/service/tlsSig", params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so the string is kept and then parsed.
                String result = response.body().string();

                Log.e("glj--OKHTTP","CustomBaseActivity----"+response.code());
                Gson gson = new Gson();
                OkhttpUtilMsgSignBean baseResult = gson.fromJson(result, OkhttpUtilMsgSignBean.class);
                if (baseResult.getCode() == 0) {
                    loginTim(String.valueOf(baseResult.getData().getUserId()),baseResult.getData().getSig());
                }
            }
        });
    }


    private void loginTim(String userid, String sig) {
        TUIKit.login(userid,sig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
              // Stores the flag that onStart reads and logout resets to false.
              SPUtils.put(CustomSpalshBaseActivity.this, "TIM", "TIMLOGIN", true);

                TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                // After a successful login, offline push is switched off through TIMManager.
                settings.setEnabled(false);
                TIMManager.getInstance().setOfflinePushSettings(settings);

                Log.i("glj_tim", "data = " + data + "" + SPUtils.get(CustomSpalshBaseActivity.this, "TIM", "TIMLOGIN", false));
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                Log.e("glj_tim", "imLogin errorCode = " + errCode + ", errorInfo = " + errMsg);
            }
        });
    }


    /**
     * 全局处理被踢或者usersig过期问题
     */
    private IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            Log.e("glj--onForceOffline", "onForceOffline");
            // 其它终端登录，提示下线，需要重新登录
            ToastUtil.toastLongMessage("您的帐号已在其它终端登录");
            // When another device logs in, the same logout used by gotoLogin clears the local
            // session.
            logout(CustomApplication.instance(), false); //退出登录

        }

        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            // A new signature is fetched only while a login token is held. After logout the token
            // is empty, so no fetch happens.
            if (!TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                getOkhttpSign();

            }
        }

        @Override
        public void onConnected() {
            super.onConnected();
            Log.e("glj--onConnected", "onConnected");
        }

        @Override
        public void onDisconnected(int code, String error) {
            super.onDisconnected(code, error);
            Log.e("glj--onDisconnected", "onDisconnected");
        }

        @Override
        public void onWifiNeedAuth(String name) {
            super.onWifiNeedAuth(name);
            Log.e("glj--onWifiNeedAuth", "onWifiNeedAuth");
        }

        @Override
        public void onRefreshConversation(List<TIMConversation> conversations) {
            super.onRefreshConversation(conversations);
            // Forwards the refreshed conversations to the overridable hook on this activity.
            CustomSpalshBaseActivity.this.RefreshConversation(conversations);
        }

        @Override
        public void onNewMessages(List<TIMMessage> msgs) {
            super.onNewMessages(msgs);
            CustomSpalshBaseActivity.this.NewMessages(msgs);
        }
    };

    /**
     * Resets the TIM login flag and un-initialises TUIKit. It then empties the in-memory token and
     * the login_userinfo preferences, and posts refUnread and ref_mine_info events with false over
     * RxBus.
     */
    public static void logout(Context context, boolean or) {

        SPUtils.put(context, "TIM", "TIMLOGIN", false);

        TUIKit.unInit();

        AppUtils.SP_LOGIN_TOKEN_INFO = "";
        SPUtils.clear(context, "login_userinfo");
        RxBus.get().post("refUnread", false);
        RxBus.get().post("ref_mine_info", false);
    }

    private WordToDetailsBean baseResult;

    @Override
    protected void onStart() {
        super.onStart();

        boolean login = (boolean) SPUtils.get(this, "TIM", "TIMLOGIN", false);
        Log.e("glj---login", login + "");
        // Logs out only when both checks hold: the TIM flag is false and no token is held in
        // memory. It calls the logout of CustomBaseActivity.
        if (!login && TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
            Log.e("glj---login--", login + "");
            CustomBaseActivity.logout(CustomApplication.instance(), false);
        }
    }
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message with what equal to 0 opens WordToDetailsDialog, using baseResult's data
            // and the current display width.
            if (msg.what == 0) {
                int width = getWindowManager().getDefaultDisplay().getWidth();
                Log.e("glj--OKHTTP","CustomBaseActivity----width"+width);
                new WordToDetailsDialog(CustomSpalshBaseActivity.this, baseResult.getData(), width).show();
            }
        }
    };
}
