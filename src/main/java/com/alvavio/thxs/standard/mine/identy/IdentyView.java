/*
 * Callbacks for identity results. The save, fetch and image-spot operations each have a success
 * method and an error method that carries an ApiException.
 */
package com.alvavio.thxs.standard.mine.identy;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.mine.identy.mvp.entity.IdentyInfoBean;

public interface IdentyView extends BaseView {
    void saveIdentyInfoSucess(Object bean);
    void saveIdentyInfoError(ApiException e);
    void getIdentyInfoSucess(IdentyInfoBean bean);
    void getIdentyInfoError(ApiException e);
    void GetImgSpotSucess(String path);
    void GetImgSpotError(ApiException e);
}
