/*
 * Wraps each server endpoint of the injected RetrofitAPI in the same RxJava pipeline.
 * ServerResultFunc first unwraps the BaseResult envelope into its data payload or throws a
 * ServerException. HttpResultFunc then passes any failure, network or server, through
 * ExceptionEngine, and setObservable starts the work on the IO scheduler and delivers results on
 * the Android main thread. Each public method hands its request map, or a single id, to the
 * RetrofitAPI method of the same name and returns an Observable of the unwrapped payload type. The
 * only shared state is the RetrofitAPI given to the constructor, so a caller builds one NetworkAPI
 * and subscribes to whichever request it needs.
 */
package com.alvavio.thxs.standard.api;

import android.util.Log;

import com.alvavio.base.exception.ExceptionEngine;
import com.alvavio.base.exception.ServerException;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.entity.CloudMoneyBean;
import com.alvavio.thxs.standard.common.citypicker.model.GetCityBean;
import com.alvavio.thxs.standard.common.net.BaseResult;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.AdvertInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.MarkBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.ranking.mvp.entity.RankingListBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.SeachHotBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.ShListBean;
import com.alvavio.thxs.standard.login.mvp.entity.CaptchaBean;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSortBean;
import com.alvavio.thxs.standard.mine.attention.AttentionBean;
import com.alvavio.thxs.standard.mine.identy.mvp.entity.IdentyInfoBean;
import com.alvavio.thxs.standard.mine.main.mvp.entity.MineTaskBean;
import com.alvavio.thxs.standard.mine.main.mvp.entity.UserHavePassWord;
import com.alvavio.thxs.standard.mine.main.mvp.entity.VersionInfo;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesJobBean;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;
import com.alvavio.thxs.standard.mine.money.rank.UserRankBean;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.CodeRewardStatusBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderCodeBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderDetailsBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdentySuccessBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.MineShareMoneyBean;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.ShareMoneyPerBean;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.XsFootBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.ArriveMarkBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;
import com.alvavio.thxs.standard.store.homered.mvp.ui.entity.HomeRedBean;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.FollowState;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.StoreInfoBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.QcCodeBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.RedCodeDetailsBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.ScanResultBean;
import com.alvavio.thxs.standard.web.entity.LiteBean;
import com.alvavio.thxs.standard.web.entity.ShareInfo;
import com.alvavio.thxs.standard.web.entity.WordToDetailsBean;
import com.alvavio.thxs.standard.xq.mvp.entity.XqBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * 单类调用示例
 */
public class NetworkAPI {

    /**
     * Log tag for the verbose line ServerResultFunc writes when a response carries a non-zero
     * code.
     */
    private static final String TAG = "NetworkAPI";
    /**
     * Source of every request Observable. Only the constructor assigns it, and every public method
     * reads it, passing the caller's arguments through unchanged.
     */
    private RetrofitAPI retrofitAPI;
    public static final int DELAY = 20;
    /**
     * The argument must be non-null. It is stored without a check, and every request method
     * dereferences it, so a null only shows up as a NullPointerException in the first request
     * made.
     */
    public NetworkAPI(RetrofitAPI retrofitAPI) {
        this.retrofitAPI = retrofitAPI;
    }


    /**
     * Applies the threading that every request shares. It takes and returns a raw Observable, so
     * each caller's generic return type comes from an unchecked conversion and the compiler does
     * not check that the payload type matches the declared one.
     */
    private Observable setObservable(Observable observable) {
        // subscribeOn(io) makes subscription, and so the upstream request, the ServerResultFunc
        // mapping and the HttpResultFunc conversion, start off the main thread.
        // observeOn(mainThread) comes last so that onNext and onError reach the subscriber on the
        // UI thread. The scheduling only takes effect when the caller subscribes.
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())//切断subscriber的工作在IO线程
                .observeOn(AndroidSchedulers.mainThread());//在主线程中回调onNext()、onError()方法
    }


    /**
     * 获取版本更新
     * @param map
     */
    public Observable<VersionInfo> getVerSion(Map<String, Object> map) {
        // Every request below follows this order. map(ServerResultFunc) unwraps the envelope or
        // throws, then onErrorResumeNext(HttpResultFunc) catches both transport failures and those
        // thrown ServerExceptions, and only after that is setObservable applied. Putting
        // onErrorResumeNext before map would let ServerResultFunc's exceptions skip
        // ExceptionEngine.
        return setObservable(retrofitAPI.getVerSion(map).map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc<>()));
    }

    /*******************************************
     * 登录
     **************************************************************************************************************************************************/

    /**
     * 微信登录
     *
     * @param map
     */
    public Observable<LoginInfoBean> wxLogin(Map<String, Object> map) {
        // 通过onErrorResumeNext()处理异常，根据异常类型，给用户不同的提示
        return setObservable(retrofitAPI.wxLogin(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }

    /**
     * 手机号登录
     *
     * @param map
     */
    public Observable<LoginInfoBean> PhoneLogin(Map<String, Object> map) {
        // 通过onErrorResumeNext()处理异常，根据异常类型，给用户不同的提示
        return setObservable(retrofitAPI.PhoneLogin(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }

    /**
     * 绑定手机号 微信
     *
     * @param map
     */
    public Observable<LoginInfoBean> bindPhoneLogin(Map<String, Object> map) {
        // 通过onErrorResumeNext()处理异常，根据异常类型，给用户不同的提示
        return setObservable(retrofitAPI.bindPhoneLogin(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }


    /**
     * 绑定微信登录
     *
     * @param map
     */
    public Observable<LoginInfoBean> bindWxLogin(Map<String, Object> map) {
        // 通过onErrorResumeNext()处理异常，根据异常类型，给用户不同的提示
        return setObservable(retrofitAPI.bindWxLogin(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }

    /**
     * 发送jgid
     *
     * @param map
     */
    public Observable<Object> SendJgId(Map<String, Object> map) {
        // 通过onErrorResumeNext()处理异常，根据异常类型，给用户不同的提示
        return setObservable(retrofitAPI.SendJgId(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }

    /**
     * 获取短信验证码
     *
     * @param map
     */
    public Observable<Object> getPhoneCode(Map<String, Object> map) {
        // 通过onErrorResumeNext()处理异常，根据异常类型，给用户不同的提示
        return setObservable(retrofitAPI.getPhoneCode(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }


    /**
     * 获取图形验证码
     *
     * @param map
     */
    public Observable<CaptchaBean> getCaptcha(Map<String, Object> map) {
        // Delivers the unwrapped CaptchaBean. A reply whose code is non-zero, for example code 2
        // with message m, becomes ServerException(2, m) and reaches the subscriber as onError
        // after ExceptionEngine converts it.
        return setObservable(retrofitAPI.getCaptcha(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /*******************************************
     * 设置密码
     **************************************************************************************************************************************************/

    /**
     * 设置密码
     *
     * @param map
     */
    public Observable<Object> setPass(Map<String, Object> map) {
        // Typed Observable<Object>, so the payload is never inspected. ServerResultFunc still
        // requires non-null data, though, so a code-0 reply with null data reaches onError with
        // code 900 instead of onNext.
        return setObservable(retrofitAPI.setPass(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /*******************************************
     * 修改密码
     **************************************************************************************************************************************************/

    /**
     * 修改密码
     *
     * @param map
     */
    public Observable<Object> editPass(Map<String, Object> map) {
        // Has the same Object contract as setPass: only onNext with a non-null payload signals
        // success, and every other outcome arrives through onError.
        return setObservable(retrofitAPI.editPass(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 登录成功后 在通过手机号验证第一次登录的是否存在
     **************************************************************************************************************************************************/

    /**
     * 登录成功后 在通过手机号验证第一次登录的是否存在
     *
     * @param map
     */
    public Observable<Object> checkPhone(Map<String, Object> map) {
        // The Object result tells the caller only that the server accepted the check. Any non-zero
        // code the server returns surfaces through onError with the server's own message.
        return setObservable(retrofitAPI.checkPhone(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /*******************************************
     * 退出登录
     **************************************************************************************************************************************************/

    /**
     * 退出登录
     *
     * @param map
     */
    public Observable<Object> QuitLogin(Map<String, Object> map) {
        // Failures are not swallowed. If this request fails the subscriber gets onError, so any
        // work a caller puts in onNext does not run.
        return setObservable(retrofitAPI.QuitLogin(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 首页
     **************************************************************************************************************************************************/

    /**
     * 首页地图定位
     *
     * @param map
     */
    public Observable<List<MarkBean>> getQuestLocation(Map<String, Object> map) {
        // The data is unwrapped as a List<MarkBean>. Only a null list is rejected with code 900,
        // so an empty list reaches onNext as an ordinary result.
        return setObservable(retrofitAPI.getQuestLocation(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 首页-任务列表接口
     *
     * @param map
     */
    public Observable<QuestListBean> getQuestList(Map<String, Object> map) {
        // Returns the QuestListBean wrapper rather than a bare list. getOnGoingXs below declares
        // the same payload type, so both responses must deserialise into one shape.
        return setObservable(retrofitAPI.getQuestList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 首页-搜索
     **************************************************************************************************************************************************/

    /**
     * 首页搜索结果列表
     *
     * @param map
     */
    public Observable<ShListBean> getSearchStoreList(Map<String, Object> map) {
        // Keywords and any paging keys travel only in the map. This layer adds and removes
        // nothing, so the request carries exactly what the caller put in.
        return setObservable(retrofitAPI.getSearchStoreList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }


    /**
     * 首页接龙榜
     *
     * @param map
     */
    public Observable<RankingListBean> getRankList(Map<String, Object> map) {
        // Delivers a RankingListBean on the main thread. If the subscriber disposes early,
        // unsubscribeOn(io) runs the teardown on an IO thread instead of the main one.
        return setObservable(retrofitAPI.getRankList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }


    /**
     * 广告
     *
     * @param map
     */
    public Observable<AdvertInfo> getAdvertList(Map<String, Object> map) {
        // A single AdvertInfo is unwrapped, not a list. If the server has nothing and sends null
        // data, the request ends in error 900, so a missing advert arrives through onError.
        return setObservable(retrofitAPI.getAdvertList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }

    /**
     * 标签
     *
     * @param map
     */
    public Observable<List<LableInfo>> getLableList(Map<String, Object> map) {
        // List payload, handled like getQuestLocation: an empty List<LableInfo> is a success,
        // while null data is error 900.
        return setObservable(retrofitAPI.getLableList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }


    /**
     * 获取频道
     *
     * @param map
     */
    public Observable<ChannelGetBean> getChannelList(Map<String, Object> map) {
        // The ChannelGetBean is handed over as it came out of the data field. This class keeps no
        // copy of any result, so callers hold whatever state they need.
        return setObservable(retrofitAPI.getChannelList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }

    /**
     * 获取热词
     *
     * @param map
     */
    public Observable<SeachHotBean> getSearchHotList(Map<String, Object> map) {
        // When a reply has code 0 but null data, the caller gets error 900 with the message 未查询到数据
        // rather than an empty SeachHotBean.
        return setObservable(retrofitAPI.getSearchHotList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }

    /**
     * 任务详情
     *
     * @param cid
     */
    public Observable<XqBean> getXqList(int cid) {
        // The only request here that takes a plain int instead of a map. The id is forwarded
        // unchanged, so any validity check is left to the server, whose non-zero code comes back
        // as a ServerException.
        return setObservable(retrofitAPI.getXqList(cid).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }



    /*******************************************
     * 个人中心-我的
     **************************************************************************************************************************************************/

    /**
     * 用户信息
     *
     * @param map
     */
    public Observable<LoginInfoBean> getUserInfo(Map<String, Object> map) {
        // Uses the same LoginInfoBean as the login calls and saveUserInfo, so a profile fetch and
        // a login produce the same entity type.
        return setObservable(retrofitAPI.getUserInfo(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 有无密码
     *
     * @param map
     */
    public Observable<UserHavePassWord> getUserHavePassWord(Map<String, Object> map) {
        // The result type is UserHavePassWord. The password calls setPass and editPass above are
        // separate endpoints whose results are Object.
        return setObservable(retrofitAPI.getUserHavePassWord(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 保存基本信息
     *
     * @param map
     */
    public Observable<LoginInfoBean> saveUserInfo(Map<String, Object> map) {
        // Saving returns a LoginInfoBean rather than Object, so the server's copy of the saved
        // profile is delivered in onNext. Null data here still means error 900.
        return setObservable(retrofitAPI.saveUserInfo(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /*******************************************
     * 个人中心-基本信息-保存
     **************************************************************************************************************************************************/

    /**
     * 详细地址和所在地区
     *
     * @param map
     */
    public Observable<IdentyInfoBean> getIdentyInfo(Map<String, Object> map) {
        // Fetches an IdentyInfoBean. saveIdentyInfo below sends identity data back but returns
        // only Object.
        return setObservable(retrofitAPI.getIdentyInfo(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }



    /*******************************************
     * 保存身份证认证信息
     **************************************************************************************************************************************************/

    /**
     * 保存身份证认证信息
     *
     * @param map
     */
    public Observable<Object> saveIdentyInfo(Map<String, Object> map) {
        // A write with an Object result: success is onNext with any non-null payload, and a
        // rejected save arrives as onError carrying the server's code.
        return setObservable(retrofitAPI.saveIdentyInfo(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 实名认证 身份证认证信息
     **************************************************************************************************************************************************/

    /**
     * 实名认证 身份证认证信息
     *
     * @param map
     */
    public Observable<IdentySuccessBean> IDCard(Map<String, Object> map) {
        // The verified result is delivered as an IdentySuccessBean. A non-zero code from the
        // server comes through onError, not as a field of the bean.
        return setObservable(retrofitAPI.IDCard(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 显示没有审核的醉贝闪赏权限
     *
     * @param map
     */
    public Observable<Object> CodeOpen(Map<String, Object> map) {
        // Object-typed like the other writes. The map is sent as given, and only the presence of
        // data marks success.
        return setObservable(retrofitAPI.CodeOpen(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));
    }

    /*******************************************
     * 个人中心-我的-金额
     **************************************************************************************************************************************************/

    /**
     * 我的-金额-信息
     *
     * @param map
     */
    public Observable<MineMoneyBean> getMineMoney(Map<String, Object> map) {
        // Unwraps a single MineMoneyBean. The money figures are whatever the server put in data,
        // with no change at this layer.
        return setObservable(retrofitAPI.getMineMoney(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 我的-金额-金额记录
     *
     * @param map
     */
    public Observable<RecordBean> getMineMoneyList(Map<String, Object> map) {
        // The record list arrives inside a RecordBean. Any paging keys the server expects must
        // already be in the map.
        return setObservable(retrofitAPI.getMineMoneyList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 个人中心-关注列表
     **************************************************************************************************************************************************/

    /**
     * 关注列表
     *
     * @param map
     */
    public Observable<AttentionBean> getAttentionList(Map<String, Object> map) {
        // Returns an AttentionBean wrapper. With code 0 and null data the caller sees error 900
        // instead of an empty list.
        return setObservable(retrofitAPI.getAttentionList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 首页-店铺查看
     **************************************************************************************************************************************************/

    /**
     * 店铺查看
     *
     * @param map
     */
    public Observable<StoreInfoBean> getStoreInfoList(Map<String, Object> map) {
        // The payload is a single StoreInfoBean, not a list, whatever the method name suggests.
        return setObservable(retrofitAPI.getStoreInfoList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 设置关注状态
     *
     * @param map
     */
    public Observable<FollowState> setFollowState(Map<String, Object> map) {
        // A write call that still returns data: the server's new FollowState is emitted, so the
        // caller can update from the server's answer.
        return setObservable(retrofitAPI.setFollowState(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }



    /*******************************************
     * 个人中心-接龙
     **************************************************************************************************************************************************/

    /**
     * 正在进行中接龙
     *
     * @param map
     */
    public Observable<QuestListBean> getOnGoingXs(Map<String, Object> map) {
        // Declares the same QuestListBean payload as getQuestList, so one entity serves both the
        // home task list and this list.
        return setObservable(retrofitAPI.getOnGoingXs(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 红包
     **************************************************************************************************************************************************/


    /**
     * 我的标签红包码
     *
     * @param map
     */
    public Observable<QcCodeBean> getCode(Map<String, Object> map) {
        // Unwraps a QcCodeBean. Like every request here, its result is delivered on the main
        // thread.
        return setObservable(retrofitAPI.getCode(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /**
     * 我的标签红包码-详情
     *
     * @param map
     */
    public Observable<RedCodeDetailsBean> getCodeDetails(Map<String, Object> map) {
        // Returns RedCodeDetailsBean. The map carries whatever identifies the code, passed through
        // untouched.
        return setObservable(retrofitAPI.getCodeDetails(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 首页-扫标签
     **************************************************************************************************************************************************/

    /**
     * 扫标签
     *
     * @param map
     */
    public Observable<ScanResultBean> getScanResult(Map<String, Object> map) {
        // The scan result is a ScanResultBean. A server-side refusal reaches the caller as onError
        // with the server's code and message.
        return setObservable(retrofitAPI.getScanResult(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /*******************************************
     * 店铺码
     **************************************************************************************************************************************************/
    //店铺流水
    public Observable<List<HomeRedBean>> getRedList(Map<String, Object> map) {
            // List payload. An empty List<HomeRedBean> reaches onNext, while null data becomes
            // error 900.
            return setObservable(retrofitAPI.getRedList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /*******************************************
     * 消息
     **************************************************************************************************************************************************/

    /**
     * 消息-签名
     *
     * @param map
     */
    public Observable<MsgSignBean> getMsgSign(Map<String, Object> map) {
        // Delivers a MsgSignBean through the same unwrap and error path as every other call.
        return setObservable(retrofitAPI.getMsgSign(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 消息分类列表
     *
     * @param map
     */
    public Observable<List<MsgSortBean>> getMsgSort(Map<String, Object> map) {
        // Returns List<MsgSortBean>. Only null data is treated as failure, so an empty list counts
        // as success.
        return setObservable(retrofitAPI.getMsgSort(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 消息-设置已读
     *
     * @param map
     */
    public Observable<Object> setReadStatus(Map<String, Object> map) {
        // Object-typed write. The read flag is set on the server only, and this class keeps no
        // local message state.
        return setObservable(retrofitAPI.setReadStatus(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 个人中心-绑定支付宝
     **************************************************************************************************************************************************/

    /**
     * 获取验证后缓存信息
     *
     * @param map
     */
    public Observable<String> getAuthInfo(Map<String, Object> map) {
        // The payload is a String. A null string in data becomes error 900, and any other string
        // is emitted as it stands.
        return setObservable(retrofitAPI.getAuthInfo(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 发送缓存信息
     *
     * @param map
     */
    public Observable<Object> sendCode(Map<String, Object> map) {
        // Object-typed request. The map is sent unchanged, and success requires a non-null data
        // field in the reply.
        return setObservable(retrofitAPI.sendCode(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /**
     * 查询支付宝账号
     *
     * @param map
     */
    public Observable<AuthStateBean> getAuthinfoState(Map<String, Object> map) {
        // Unwraps an AuthStateBean. Any non-zero code from the server goes to onError rather than
        // into the bean.
        return setObservable(retrofitAPI.getAuthinfoState(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 醉贝闪赏现金券
     **************************************************************************************************************************************************/

    /**
     * 醉贝闪赏现金券
     *
     * @param map
     */
    public Observable<XsFootBean> getXsFoot(Map<String, Object> map) {
        // Returns a single XsFootBean taken from the data field.
        return setObservable(retrofitAPI.getXsFoot(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 个人中心_现金券_到店_列表
     **************************************************************************************************************************************************/

    /**
     * 醉贝闪赏现金券-地图标记
     *
     * @param map
     */
    public Observable<List<ArriveMarkBean>> getArriveLocation(Map<String, Object> map) {
        // Map markers come as List<ArriveMarkBean>, with the same list rule: empty is a success,
        // null is error 900.
        return setObservable(retrofitAPI.getArriveLocation(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 醉贝闪赏现金券-集合
     *
     * @param map
     */
    public Observable<RedTagToStoreBean> getArriveList(Map<String, Object> map) {
        // Unwraps a RedTagToStoreBean. getRuningArriveList below declares the same type for its
        // payload.
        return setObservable(retrofitAPI.getArriveList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 醉贝闪赏现金券-订单记录
     *
     * @param map
     */
    public Observable<OrderBean> getArriveOrderList(Map<String, Object> map) {
        // Order records arrive as an OrderBean wrapper. Any paging keys go in the map.
        return setObservable(retrofitAPI.getArriveOrderList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /**
     * 醉贝闪赏现金券-抢单
     *
     * @param map
     */
    public Observable<Object> getArriveOrder(Map<String, Object> map) {
        // Despite the get prefix this returns Object. The caller learns only whether the order
        // request was accepted: onNext for a non-null payload, onError otherwise.
        return setObservable(retrofitAPI.getArriveOrder(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 醉贝闪赏现金券-订单详情
     *
     * @param map
     */
    public Observable<OrderDetailsBean> getArriveOrderDetails(Map<String, Object> map) {
        // Delivers an OrderDetailsBean through the same envelope check used by every call.
        return setObservable(retrofitAPI.getArriveOrderDetails(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 醉贝闪赏现金券-生成订单码
     *
     * @param map
     */
    public Observable<OrderCodeBean> getArriveOrderCode(Map<String, Object> map) {
        // Returns an OrderCodeBean. Null data means error 900, so no half-empty code object ever
        // reaches the caller.
        return setObservable(retrofitAPI.getArriveOrderCode(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /**
     * 醉贝闪赏现金券-扫码核销码-确认到店
     *
     * @param map
     */
    public Observable<CodeRewardStatusBean> getArriveOrderScanResult(Map<String, Object> map) {
        // The confirmation result is a CodeRewardStatusBean. A server refusal arrives as a
        // ServerException turned into onError.
        return setObservable(retrofitAPI.getArriveOrderScanResult(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 活动
     **************************************************************************************************************************************************/

    /**
     * 记录用户的经纬度
     *
     * @param map
     */
    public Observable<Object> RecordLatAndLng(Map<String, Object> map) {
        // Object-typed write. The coordinates come from the caller's map, and this class adds none
        // of its own.
        return setObservable(retrofitAPI.RecordLatAndLng(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /**
     * 醉贝闪赏活动到店链接
     *
     * @param map
     */
    public Observable<LiteBean> GetMakeLite(Map<String, Object> map) {
        // Returns a LiteBean, the same type GetVisitLite uses below.
        return setObservable(retrofitAPI.GetMakeLite(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /**
     * 醉贝闪赏H5访查后下单/用户获奖跳转
     *
     * @param map
     */
    public Observable<LiteBean> GetVisitLite(Map<String, Object> map) {
        // Shares LiteBean with GetMakeLite. Only the endpoint differs.
        return setObservable(retrofitAPI.GetVisitLite(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /**
     * 提现申请
     *
     * @param map
     */
    public Observable<Object> ApplyForCash(Map<String, Object> map) {
        // Object-typed write, so a successful cash request must still carry non-null data, or it
        // is reported as error 900.
        return setObservable(retrofitAPI.ApplyForCash(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /**
     * 闪屏页活动文字链接
     *
     * @param map
     */
    public Observable<String> getWord(Map<String, Object> map) {
        // String payload, handled as in getAuthInfo: null becomes error 900, and anything else
        // goes to onNext unchanged.
        return setObservable(retrofitAPI.getWord(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }

    /**
     * 点击闪屏页活动文字后的提示后的跳转
     *
     * @param map
     */
    public Observable<WordToDetailsBean> FromWordToDetails(Map<String, Object> map) {
        // Unwraps a WordToDetailsBean. A non-zero code goes through ServerException and
        // ExceptionEngine like every call.
        return setObservable(retrofitAPI.FromWordToDetails(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /**
     * 活动分享图片
     *
     * @param map
     */
    public Observable<String> GetImgSpot(Map<String, Object> map) {
        // Also a String payload, with the same null rule as getWord.
        return setObservable(retrofitAPI.GetImgSpot(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 个人中心-兴趣爱好职业信息
     **************************************************************************************************************************************************/

    /**
     * 兴趣爱好职业信息
     *
     * @param map
     */
    public Observable<HobbiesJobBean> UserOpyions(Map<String, Object> map) {
        // Returns a HobbiesJobBean taken from the data field.
        return setObservable(retrofitAPI.UserOpyions(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 个人中心-求分享信息
     **************************************************************************************************************************************************/

    /**
     * 求分享信息
     *
     * @param map
     */
    public Observable<ShareInfo> getShareInfo(Map<String, Object> map) {
        // Delivers a ShareInfo, on the main thread like every request here.
        return setObservable(retrofitAPI.getShareInfo(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 个人中心-排行榜
     **************************************************************************************************************************************************/

    /**
     * 用户排行榜
     *
     * @param map
     */
    public Observable<UserRankBean> getUserRanking(Map<String, Object> map) {
        // Unwraps a UserRankBean. Null data becomes error 900 rather than an empty ranking.
        return setObservable(retrofitAPI.getUserRanking(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 省 市 列表
     **************************************************************************************************************************************************/

    /**
     * 省市列表
     *
     * @param map
     */
    public Observable<List<GetCityBean>> getCity(Map<String, Object> map) {
        // Returns List<GetCityBean>. An empty list is a success, and null data is error 900.
        return setObservable(retrofitAPI.getCity(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 醉贝闪赏运送中订单列表
     **************************************************************************************************************************************************/

    /**
     * 醉贝闪赏运送中订单列表
     *
     * @param map
     */
    public Observable<RedTagToStoreBean> getRuningArriveList(Map<String, Object> map) {
        // Declares the same RedTagToStoreBean payload as getArriveList, so both lists deserialise
        // into one entity.
        return setObservable(retrofitAPI.getRuningArriveList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 个人中心-求分享
     **************************************************************************************************************************************************/

    /**
     * 个人中心-求分享
     *
     * @param map
     */
    public Observable<ShareMoneyPerBean> getMineSharePer(Map<String, Object> map) {
        // Returns a ShareMoneyPerBean through the shared unwrap path.
        return setObservable(retrofitAPI.getMineSharePer(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 个人中心-求分享-金额和分享好友
     **************************************************************************************************************************************************/

    /**
     * 个人中心-求分享-金额和分享好友
     *
     * @param map
     */
    public Observable<MineShareMoneyBean> getMineShareMoney(Map<String, Object> map) {
        // Unwraps a MineShareMoneyBean from the data field.
        return setObservable(retrofitAPI.getMineShareMoney(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }



    /*******************************************
     * 个人中心-醉金链条
     **************************************************************************************************************************************************/

    /**
     * 醉金链条列表
     *
     * @param map
     */
    public Observable<CloudMoneyBean> getCloudMoneyList(Map<String, Object> map) {
        // Returns CloudMoneyBean, the same type getMineCloudMoneyList uses.
        return setObservable(retrofitAPI.getCloudMoneyList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /**
     * 我的醉金链条列表
     *
     * @param map
     */
    public Observable<CloudMoneyBean> getMineCloudMoneyList(Map<String, Object> map) {
        // Shares CloudMoneyBean with getCloudMoneyList. The two differ only in the endpoint
        // called.
        return setObservable(retrofitAPI.getMineCloudMoneyList(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 个人中心-任务
     **************************************************************************************************************************************************/

    /**
     * 获取任务列表接口
     *
     * @param map
     */
    public Observable<MineTaskBean> getMineTask(Map<String, Object> map) {
        // Delivers a MineTaskBean. A non-zero code reaches the caller only through onError.
        return setObservable(retrofitAPI.getMineTask(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }



    /*******************************************
     * 醉贝闪赏现金券-提交订单信息
     **************************************************************************************************************************************************/

    /**
     * 醉贝闪赏现金券-提交订单信息
     *
     * @param map
     */
    public Observable<RedTagToStoreBean.RowsBean> getArriveWindows(Map<String, Object> map) {
        // The payload type is the nested RedTagToStoreBean.RowsBean, so the server returns a
        // single row object here rather than a list wrapper.
        return setObservable(retrofitAPI.getArriveWindows(map).map(new ServerResultFunc<>()).onErrorResumeNext(new HttpResultFunc<>()));

    }


    /*******************************************
     * 错误处理，如果请求失败，则直接跳转到HttpResultFunc中
     **************************************************************************************************************************************************/

    // baseResponse为请求下来的数据,T为一个类
    // map的作用是使BaseResult<T>对象中的data剥离出来返回T对象
    private class ServerResultFunc<T> implements Function<BaseResult<T>, T> {
        /**
         * The checks run in a fixed order: a null envelope, then a non-zero code, then null data.
         * For example, code 0 with data d returns d, code 0 with null data throws code 900, and
         * code 3 throws ServerException(3, msg) whatever the data.
         */
        @Override
        public T apply(BaseResult<T> baseResponse) throws Exception {
            // Checked first so the later getCode and getData calls cannot throw a
            // NullPointerException. A missing envelope is reported with code 404.
            if (baseResponse == null) {//直接报未知错误
                throw new ServerException(404, "获取数据失败，请联系管理员！");
            } else if (baseResponse.getCode() != 0) {//出现错误，抛出异常，信息携带有code和msg
                // Verbose log of the offending code. It only writes to logcat and does not change
                // the error that follows.
                Log.v(TAG, "chonggou come getStatusCode ServerResultFunc .getStatusCode() ==" + baseResponse.getCode());
                // The server's own code and msg are carried unchanged into the ServerException. An
                // exception thrown inside map becomes onError, which then reaches HttpResultFunc.
                throw new ServerException(baseResponse.getCode(), baseResponse.getMsg());
            } else if (baseResponse.getData() == null) {
                //服务器返回的data为空，但不属于错误，所以给予提示
                throw new ServerException(900, "未查询到数据");
            }
            // Reached only when code is 0 and data is non-null. RxJava 2 does not allow map to
            // return null, which is why the 900 check must come before this return.
            return baseResponse.getData();
        }
    }

    /**
     * Serves as the onErrorResumeNext handler. Instead of resuming with data it always resumes
     * with an error Observable, so the stream still ends in onError, but with the Throwable that
     * ExceptionEngine.handleException returns.
     */
    private class HttpResultFunc<T> implements Function<Throwable, Observable<T>> {//第一个参数为发生错误是抛出的异常，第二个参数为Observable，此Observable即为subscribe中的

        /**
         * Receives both network failures from the RetrofitAPI call and the ServerExceptions thrown
         * by ServerResultFunc, because onErrorResumeNext comes after map. Its result is a new
         * error, so no onNext follows a failure.
         */
        @Override
        public Observable<T> apply(Throwable throwable) {
            // 将异常经ExceptionEngine统一转换后，以error事件继续向下游传递
            return Observable.error(ExceptionEngine.handleException(throwable));
        }
    }


}
