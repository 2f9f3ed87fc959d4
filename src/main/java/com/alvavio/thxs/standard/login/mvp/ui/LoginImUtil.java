/*
 * Finishes a login on the client once the server has returned a LoginInfoBean and an IM signature.
 * loginSuccess starts the IM login and stores the token, fill flag and whole bean as JSON in
 * shared preferences and in AppUtils static fields. It then posts RxBus events so other screens
 * refresh or close, and finishes the calling activity. The IM callback records in the "TIM"
 * preferences whether the IM login worked. Only on success does it push the nickname, avatar and
 * signature to the IM profile and turn offline push off.
 */
package com.alvavio.thxs.standard.login.mvp.ui;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.common.AppManager;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.HashMap;

public class LoginImUtil {

    public static void loginIm(final AppCompatActivity context, MsgSignBean msgSignBean, LoginInfoBean lBean) {
        // The user id is turned into a string for TUIKit. The outcome is reported through the
        // callback rather than returned, so loginSuccess carries on without waiting for it.
        TUIKit.login(msgSignBean.getUserId()+"", msgSignBean.getSig(), new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                // A failed IM login only sets the TIMLOGIN flag to false; errCode and errMsg are
                // neither kept nor shown.
                SPUtils.put(context, "TIM", "TIMLOGIN", false);
            }

            @Override
            public void onSuccess(Object data) {
                SPUtils.put(context, "TIM", "TIMLOGIN", true);
                // Profile sync runs only on this success path, so after a failed IM login no
                // profile update is sent.
                modifySelfProfile(lBean);
                TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                // Offline push is switched off each time the IM login succeeds.
                settings.setEnabled(false);
                TIMManager.getInstance().setOfflinePushSettings(settings);
            }
        });
    }


    /*登录成功预处理*/
    public static void loginSuccess(AppCompatActivity context, MsgSignBean msgSignBean, LoginInfoBean lBean) {
        LoginImUtil.loginIm(context, msgSignBean, lBean);
        // Token and fill flag are written both to the "login_userinfo" preferences and to AppUtils
        // static fields, so the persisted and in-memory copies stay in step.
        SPUtils.put(context, "login_userinfo", "token", lBean.getToken());
        SPUtils.put(context, "login_userinfo", "isfull", lBean.getIsFilledBaseInfo());
        AppUtils.SP_LOGIN_TOKEN_INFO = lBean.getToken();
        AppUtils.SP_LOGIN_IS_FILL_USERINFO = lBean.getIsFilledBaseInfo();
        SPUtils.put(context, "login_userinfo", "userInfo", new Gson().toJson(lBean));
        RxBus.get().post("ref_mine_info", true);
        RxBus.get().post("submitLogiNinfo", true);
        RxBus.get().post("CloseLogin", true);
        RxBus.get().post("StoreDetails",true);
        // The calling activity is finished before the NewUser event. A status code other than the
        // two checked below posts no NewUser event at all.
        AppManager.getAppManager().finishActivity(context);
        if ("USER_EXCEPTION".equals(lBean.getStatusCode())) {
            RxBus.get().post("NewUser", false);
        } else if ("NEW_USER_REWARD".equals(lBean.getStatusCode())) {
            RxBus.get().post("NewUser", true);
        }
    }
    /**
     * 修改头像，昵称，个性签名
     *
     * @param loginResponse loginResponse
     */
    public static void modifySelfProfile(LoginInfoBean loginResponse) {
        // Only non-empty nickname, avatar and signature are put in the map, so an empty one is
        // left out of the update. The location tag is always sent.
        HashMap<String, Object> profile = new HashMap<>();
        if (!TextUtils.isEmpty(loginResponse.getNickname())) {
            profile.put("Tag_Profile_IM_Nick", loginResponse.getNickname());
        }
        if (!TextUtils.isEmpty(loginResponse.getAvatar_url())) {
            profile.put("Tag_Profile_IM_Image", loginResponse.getAvatar_url());
        }
        if (!TextUtils.isEmpty(loginResponse.getSignature())) {
            profile.put("Tag_Profile_IM_SelfSignature", loginResponse.getSignature());
        }
        profile.put("Tag_Profile_IM_Location", "sz");

        // Neither outcome of the profile update is acted on.
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
