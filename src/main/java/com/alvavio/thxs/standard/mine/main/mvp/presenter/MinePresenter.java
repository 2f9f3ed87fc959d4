/*
 * Presenter contract for the mine screen, bound to a MineView through BasePresenter. Each method
 * starts one request whose outcome is reported back to that view.
 */
package com.alvavio.thxs.standard.mine.main.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.mine.main.mvp.ui.MineView;

import java.util.Map;

public interface MinePresenter extends BasePresenter<MineView> {
    /**
     * 获取用户信息
     */
    void getUserInfo(Map<String, Object> requestMap);


    /**
     * 获取是否有支付密码
     */
    void getUserHavePassWord(Map<String, Object> requestMap);

    /**
     * 获取用户实名信息状态
     */
    void getAuthinfoState(Map<String, Object> requestMap);

    /**
     * 获取任务发布量
     */
    void getMineTask(Map<String, Object> requestMap);
}
