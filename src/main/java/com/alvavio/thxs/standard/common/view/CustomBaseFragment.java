/*
 * Base fragment whose progress-HUD methods forward to the host activity when it is a
 * CustomBaseActivity and otherwise do nothing, with progressIsShowing returning false in that
 * case. Paged-list success and error handling pass straight to the host's methods of the same
 * name, so the fragment shares the activity's HUD, empty, error and toast behavior. Login expiry
 * clears TIM and stored login state through a static logout that takes the same steps as the
 * activity's.
 */
package com.alvavio.thxs.standard.common.view;

import android.content.Context;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseFragment;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.util.List;

/**
 * Description: fragment 基类
 */

public abstract class CustomBaseFragment extends BaseFragment implements BaseView {

    public final String TAG="CustomBaseFragment";
    public final String DATEPICKER_TAG = "DATEPICKER_TAG";

    /**
     * 创建显示普通ProgressDialog
     */
    @Override
    public void showProgressDialog() {

        // getActivity() returns null once the fragment is detached, and the instanceof check also
        // turns the call into a no-op under any other kind of host.
        if (getActivity() != null && getActivity() instanceof CustomBaseActivity){
            ((CustomBaseActivity) getActivity()).showProgressDialog();
        }
    }

    /**
     * 供子类调用的，创建ProgressHUD的方法
     *
     * @param show_text
     * @param cancelable
     */
    @Override
    public void showProgressDialog(int show_text, boolean cancelable) {

        if (getActivity() != null && getActivity() instanceof CustomBaseActivity){
            ((CustomBaseActivity) getActivity()).showProgressDialog(show_text, cancelable);
        }
    }

    /**
     * 供子类调用的，创建ProgressHUD的方法
     *
     * @param show_msg
     * @param cancelable
     */
    @Override
    public void showProgressDialog(String show_msg, boolean cancelable) {

        if (getActivity() != null && getActivity() instanceof CustomBaseActivity){
            ((CustomBaseActivity) getActivity()).showProgressDialog(show_msg, cancelable);
        }
    }

    /**
     * 创建显示普通ProgressDialog
     *
     * @param cancelable 是否可取消
     */
    public void showProgressDialog(boolean cancelable) {

        if (getActivity() != null && getActivity() instanceof CustomBaseActivity){
            ((CustomBaseActivity) getActivity()).showProgressDialog(cancelable);
        }
    }

    @Override
    public void showProgressDialog(int resid) {
        if (getActivity() != null && getActivity() instanceof CustomBaseActivity){
            ((CustomBaseActivity) getActivity()).showProgressDialog(resid);
        }
    }

    /**
     * 销毁ProgressDialog
     */
    @Override
    public void closeProgressDialog() {

        if (getActivity() != null && getActivity() instanceof CustomBaseActivity){
            ((CustomBaseActivity) getActivity()).closeProgressDialog();
        }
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

        // Unlike the activity version, a null exception only closes the HUD and shows no toast.
        closeProgressDialog();
        if (e!=null)
        showToast(e.getDisplayMessage());
    }

    /**
     * 通知进度框的更新状态
     *
     * @param message
     */
    @Override
    public void updateProgressMessage(String message) {


        if (getActivity() != null && getActivity() instanceof CustomBaseActivity){
            ((CustomBaseActivity) getActivity()).updateProgressMessage(message);
        }
    }

    /**
     * 校验进度条是否在显示
     *
     * @return boolean 是否在显示
     */
    @Override
    public boolean progressIsShowing() {

        if (getActivity() != null && getActivity() instanceof CustomBaseActivity){
            return ((CustomBaseActivity) getActivity()).progressIsShowing();
        }
        return false;
    }

    /**
     * 退出登录
     *
     * @param context             上下文
     * @param goToLoginPage 是否进入登录界面
     */
    public static void logout(Context context, boolean goToLoginPage) {
        // Same steps as CustomBaseActivity.logout: clears the TIM login flag, shuts down TUIKit,
        // empties the token and the stored user info, and posts the refUnread and ref_mine_info
        // bus events.
        SPUtils.put(context, "TIM", "TIMLOGIN", false);
        TUIKit.unInit();
        AppUtils.SP_LOGIN_TOKEN_INFO = "";
        SPUtils.clear(context, "login_userinfo");
        RxBus.get().post("refUnread", false);
        RxBus.get().post("ref_mine_info", false);
    }

    /**
     * 去登录
     */
    @Override
    public void gotoLogin() {
        // Only clears login state; this logout opens no login screen.
        CustomBaseFragment.logout(CustomApplication.instance(), false);
    }

    /**
     * Casts the host to CustomBaseActivity, whose implementation ends refresh, merges the page
     * into sourceList and updates the loading layout.
     */
    public void onListQuerySuccess(boolean hasNextPage, SmartRefreshLayout refresh, int pageIndex, List sourceList, List resultList,
                                   LoadingLayout loading_layout, RecyleViewAdapter adapter) {
        ((CustomBaseActivity)getActivity()).onListQuerySuccess(hasNextPage,refresh,pageIndex,sourceList,resultList,loading_layout,adapter);
    }

    /**
     * Uses the host activity's rules for choosing between the empty state, the error state and a
     * toast.
     */
    public void onListQueryError(ApiException error, SmartRefreshLayout refresh, List sourceList,
                                 LoadingLayout loading_layout) {
        ((CustomBaseActivity)getActivity()).onListQueryError( error, refresh,  sourceList,loading_layout);
    }


    /**
     * intentToCamreaActivity  相机权限默认设置
     */
    public void intentToCamreaActivity(Context context) {
    }

}
