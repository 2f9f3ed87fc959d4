/*
 * Operations the identity screen calls to start requests. Nothing is returned; results are
 * delivered later to the attached IdentyView.
 */
package com.alvavio.thxs.standard.mine.identy.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.mine.identy.IdentyView;

import java.util.Map;

/**
 * 中间层，负责数据流向传递
 */
public interface IdentyPresenter extends BasePresenter<IdentyView> {
    /**
     * 获取实名认证的信息
     * @param map
     */
    void getIdentyInfo(Map<String, Object> map);

    /**
     * 保存实名认证的信息
     * @param map
     */
    void saveIdentyInfo(Map<String, Object> map);

    /**
     * Fetches an image value whose String result is passed to the view's GetImgSpotSucess.
     */
    void GetImgSpot(Map<String, Object> map);
}
