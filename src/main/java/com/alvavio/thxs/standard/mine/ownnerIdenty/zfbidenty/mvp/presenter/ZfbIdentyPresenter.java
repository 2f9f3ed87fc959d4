/*
 * Declares the four requests a ZfbIdentyView screen can trigger; each takes a parameter map and
 * reports back through the attached view rather than a return value.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.ZfbIdentyView;

import java.util.Map;

public interface ZfbIdentyPresenter extends BasePresenter<ZfbIdentyView> {

    //发送验证码
    void sendCode(Map<String, Object> requestParams);

    //获取实名认证信息
    public void getAuthInfo(Map<String, Object> requestParams);

    //查询审核状态
    void getAuthinfoState(Map<String, Object> requestParams);

    //提交身份证
    void IDCard(Map<String, Object> requestParams);
}
