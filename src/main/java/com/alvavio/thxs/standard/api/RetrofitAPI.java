/*
 * Declares the app's backend HTTP calls as a Retrofit service interface; Retrofit builds the
 * implementation from the annotations. Almost every call is a POST to a path under api/mp-v2/,
 * with the request fields passed as a String-keyed map that the converter serializes into the
 * body. Each response is parsed into BaseResult wrapping a call-specific payload type and
 * delivered as an RxJava 2 Observable. The Retrofit instance that creates this interface needs an
 * RxJava 2 call adapter and a converter for these types; otherwise creating a method's call fails
 * with an exception. One call is the exception to the POST pattern: it is a GET with a query
 * parameter and an absolute path.
 */
package com.alvavio.thxs.standard.api;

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

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitAPI {

    /**
     * 获取短信验证码
     * */
    @POST("api/mp-v2/sms/send")
    Observable<BaseResult<Object>> getPhoneCode(@Body Map<String, Object> body);

    /**
     * 手机登陆
     * */
    @POST("api/mp-v2/auth/login")
    Observable<BaseResult<LoginInfoBean>> PhoneLogin(@Body Map<String, Object> body);

    /**
     * 设置登陆密码
     * */
    @POST("api/mp-v2/user/initPassword")
    Observable<BaseResult<Object>> setPass(@Body Map<String, Object> body);

    /**
     * 修改登陆密码
     * */
    @POST("api/mp-v2/user/updatePassword")
    Observable<BaseResult<Object>> editPass(@Body Map<String, Object> body);

    /**
     * 绑定手机登陆
     * */
    @POST("api/mp-v2/auth/bindTelephone")
    Observable<BaseResult<LoginInfoBean>> bindPhoneLogin(@Body Map<String, Object> body);

    /**
     * 微信登陆
     * */
    @POST("api/mp-v2/auth/wxLogin")
    Observable<BaseResult<LoginInfoBean>> wxLogin(@Body Map<String, Object> body);

    /**
     * 退出登陆
     * */
    @POST("api/mp-v2/auth/SignOut")
    Observable<BaseResult<Object>> QuitLogin(@Body Map<String, Object> body);

    /**
     * 极光id存储
     * */
    @POST("api/mp-v2/auth/RegisterJpushId")
    Observable<BaseResult<Object>> SendJgId(@Body Map<String, Object> body);

    /**
     * 获取图形验证码
     * */
    @POST("api/mp-v2/auth/refreshCaptcha")
    Observable<BaseResult<CaptchaBean>> getCaptcha(@Body Map<String, Object> body);

    /**
     * 校验短信验证码
     * */
    @POST("api/mp-v2/sms/check")
    Observable<BaseResult<Object>> checkPhone(@Body Map<String, Object> body);


    /**
     * 获取首页广告位
     * */
    @POST("api/mp-v2/config/get")
    Observable<BaseResult<AdvertInfo>> getAdvertList(@Body Map<String, Object> body);

    /**
     * 首页频道
     * */
    @POST("api/mp-v2/Ad/ExhAdfield")
    Observable<BaseResult<ChannelGetBean>> getChannelList(@Body Map<String, Object> body);

    /**
     * 类别标签列表
     * */
    @POST("api/mp-v2/Ad/AdfieldList")
    Observable<BaseResult<List<LableInfo>>> getLableList(@Body Map<String, Object> body);

    /**
     * 获取任务列表
     * */
    @POST("api/mp-v2/biz/ongoingQuests")
    Observable<BaseResult<QuestListBean>> getOnGoingXs(@Body Map<String, Object> body);

    /**
     * 获取到店任务列表
     * */
    @POST("api/mp-v2/biz/ongoingVisits")
    Observable<BaseResult<RedTagToStoreBean>> getRuningArriveList(@Body Map<String,Object> body);

    /**
     * 获取红包列表
     * */
    @POST("api/mp-v2/welfare/section")
    Observable<BaseResult<List<HomeRedBean>>> getRedList(@Body Map<String, Object> body);

    /**
     * 获取我的钱包数据
     * */
    @POST("api/mp-v2/user/changeDetail")
    Observable<BaseResult<MineMoneyBean>> getMineMoney(@Body Map<String, Object> body);

    /**
     * 获取我的分享赚数据
     * */
    @POST("api/mp-v2/hunter/huntersIncome")
    Observable<BaseResult<MineShareMoneyBean>> getMineShareMoney(@Body Map<String, Object> body);

    /**
     * 获取我的分享赚个人信息
     * */
    @POST("api/mp-v2/hunter/hunterInfo")
    Observable<BaseResult<ShareMoneyPerBean>> getMineSharePer(@Body Map<String, Object> body);

    /**
     * 获取我的奖励记录
     * */
    @POST("api/mp-v2/user/changeList")
    Observable<BaseResult<RecordBean>> getMineMoneyList(@Body Map<String, Object> body);

    /**
     * 码头搬砖列表数据
     * */
    @POST("api/mp-v2/mission/list")
    Observable<BaseResult<CloudMoneyBean>> getCloudMoneyList(@Body Map<String, Object> body);

    /**
     * 我的码头搬砖任务列表数据
     * */
    @POST("api/mp-v2/mission/myMissionList")
    Observable<BaseResult<CloudMoneyBean>> getMineCloudMoneyList(@Body Map<String, Object> body);

    /**
     * 获取我的/我的任务个数
     * */
    @POST("api/mp-v2/mission/myListCount")
    Observable<BaseResult<MineTaskBean>> getMineTask(@Body Map<String, Object> body);

    /**
     * 获取我的排行榜
     * */
    @POST("api/mp-v2/user/incomeRankingList")
    Observable<BaseResult<UserRankBean>> getUserRanking(@Body Map<String, Object> body);

    /**
     * 获取排行榜列表
     * */
    @POST("api/mp-v2/ranking/list")
    Observable<BaseResult<RankingListBean>> getRankList(@Body Map<String, Object> body);


    /**
     * 获取我身份证信息
     * */
    @POST("api/mp-v2/user/getCert")
    Observable<BaseResult<IdentyInfoBean>> getIdentyInfo(@Body Map<String, Object> body);

    /**
     * 上传我的身份证信息
     * */
    @POST("api/mp-v2/user/saveCert")
    Observable<BaseResult<Object>> saveIdentyInfo(@Body Map<String, Object> body);

    /**
     * 获取任务排序信息列表
     * */
    @POST("api/mp-v2/market/list")
    Observable<BaseResult<QuestListBean>> getQuestList(@Body Map<String, Object> body);

    /**
     * 获取发布的任务列表
     * */
    @POST("api/mp-v2/market/locations")
    Observable<BaseResult<List<MarkBean>>> getQuestLocation(@Body Map<String, Object> body);

    /**
     * 获取附近店铺-到店红包数据排序信息列表
     * */
    @POST("api/mp-v2/visit/list")
    Observable<BaseResult<RedTagToStoreBean>> getArriveList(@Body Map<String, Object> body);

    /**
     * 获取专区主题列表
     * */
    @POST("api/mp-v2/VisitsWindow/IdentifyingThemes")
    Observable<BaseResult<RedTagToStoreBean.RowsBean>> getArriveWindows(@Body Map<String, Object> body);

    /**
     * 获取店铺-到店红包信息
     * */
    @POST("api/mp-v2/visit/order")
    Observable<BaseResult<Object>> getArriveOrder(@Body Map<String, Object> body);

    /**
     * 获取验证码
     * */
    @POST("api/mp-v2/visit/qrCode")
    Observable<BaseResult<OrderCodeBean>> getArriveOrderCode(@Body Map<String, Object> body);

    /**
     * 获取到店红包订单详情
     * */
    @POST("api/mp-v2/visit/orderDetail")
    Observable<BaseResult<OrderDetailsBean>> getArriveOrderDetails(@Body Map<String, Object> body);

    /**
     * 获取获取到店红包订单列表
     * */
    @POST("api/mp-v2/visitOrder/list")
    Observable<BaseResult<OrderBean>> getArriveOrderList(@Body Map<String, Object> body);

    /**
     * 获取订单是否被扫码详情
     * */
    @POST("api/mp-v2/visit/rewardStatus")
    Observable<BaseResult<CodeRewardStatusBean>> getArriveOrderScanResult(@Body Map<String, Object> body);

    /**
     * 获取店铺-到店红包位置信息
     * */
    @POST("api/mp-v2/visit/locations")
    Observable<BaseResult<List<ArriveMarkBean>>> getArriveLocation(@Body Map<String, Object> body);

    /**
     * 首页搜索热词
     * */
    @POST("api/mp-v2/search/stats")
    Observable<BaseResult<SeachHotBean>> getSearchHotList(@Body Map<String, Object> body);

    /**
     * 搜索关键字列表
     * */
    @POST("api/mp-v2/search/subjects")
    Observable<BaseResult<ShListBean>> getSearchStoreList(@Body Map<String, Object> body);

    /**
     * 获取城市列表
     * */
    @POST("api/mp-v2/GeoPosition/CityProgrammes")
    Observable<BaseResult<List<GetCityBean>>> getCity(@Body Map<String, Object> body);

    /**
     * 获取我的资料
     * */
    @POST("api/mp-v2/user/getInfo")
    Observable<BaseResult<UserHavePassWord>> getUserHavePassWord(@Body Map<String, Object> body);

    /**
     * 获取用户信息
     * */
    @POST("api/mp-v2/user/getInfo")
    Observable<BaseResult<LoginInfoBean>> getUserInfo(@Body Map<String, Object> body);

    /**
     * 保存用户基本信息
     * */
    @POST("api/mp-v2/user/saveBaseInfo")
    Observable<BaseResult<LoginInfoBean>> saveUserInfo(@Body Map<String, Object> body);

    /**
     * 获取版本号信息
     * */
    @POST("api/mp-v2/ver/check")
    Observable<BaseResult<VersionInfo>> getVerSion(@Body Map<String, Object> body);

    /**
     * 获取门店详细信息
     * */
    @POST("api/mp-v2/biz/info")
    Observable<BaseResult<StoreInfoBean>> getStoreInfoList(@Body Map<String, Object> body);

    /**
     * 红包码详情
     * */
    @POST("api/mp-v2/welfare/detail")
    Observable<BaseResult<RedCodeDetailsBean>> getCodeDetails(@Body Map<String, Object> body);

    /**
     * 用户爱好列表
     * */
    @POST("api/mp-v2/sel/options")
    Observable<BaseResult<HobbiesJobBean>> UserOpyions(@Body Map<String, Object> body);

    /**
     * 用户打开红包
     * */
    @POST("api/mp-v2/welfare/open")
    Observable<BaseResult<Object>> CodeOpen(@Body Map<String, Object> body);

    /**
     * 设置关注状态
     * */
    @POST("api/mp-v2/follow/set")
    Observable<BaseResult<FollowState>> setFollowState(@Body Map<String, Object> body);

    /**
     * 获取我的足迹列表
     * */
    @POST("api/mp-v2/history/tracks")
    Observable<BaseResult<XsFootBean>> getXsFoot(@Body Map<String, Object> body);

    /**
     * 获取我关注的列表
     * */
    @POST("api/mp-v2/follow/list")
    Observable<BaseResult<AttentionBean>> getAttentionList(@Body Map<String, Object> body);

    /**
     * 获取扫码结果
     * */
    @POST("api/mp-v2/welfare/scanResult")
    Observable<BaseResult<ScanResultBean>> getScanResult(@Body Map<String, Object> body);

    /**
     * 用户获取红包码
     * */
    @POST("api/mp-v2/user/qrCode")
    Observable<BaseResult<QcCodeBean>> getCode(@Body Map<String, Object> body);

    /**
     * 通过UUID获取分享信息
     * */
    @POST("api/mp-v2/Share/getShareInfoByUUID")
    Observable<BaseResult<ShareInfo>> getShareInfo(@Body Map<String, Object> body);

    /**
     * 获取用户实名认证状态
     * */
    @POST("api/mp-v2/user/authStatus")
    Observable<BaseResult<AuthStateBean>> getAuthinfoState(@Body Map<String, Object> body);

    /**
     * 获取用户授权信息
     * */
    @POST("api/mp-v2/Legalize/GetObtainAuth")
    Observable<BaseResult<String>> getAuthInfo(@Body Map<String, Object> body);

    /**
     * 获取该用户的tls信息
     * */
    @POST("api/mp-v2/service/tlsSig")
    Observable<BaseResult<MsgSignBean>> getMsgSign(@Body Map<String, Object> body);

    /**
     * 获取分组信息
     * */
    @POST("api/mp-v2/service/covGroup")
    Observable<BaseResult<List<MsgSortBean>>> getMsgSort(@Body Map<String, Object> body);

    /**
     * 授权回调，发送授权码
     * */
    @POST("api/mp-v2/Legalize/UserInfoCallback")
    Observable<BaseResult<Object>> sendCode(@Body Map<String, Object> body);

    /**
     * 生成分享口令
     * */
    @POST("api/mp-v2/Share/GenTouPwd")
    Observable<BaseResult<String>> getWord(@Body Map<String, Object> body);

    /**
     * 识别分享口令获取详情
     * */
    @POST("api/mp-v2/Share/SpotTouPwd")
    Observable<BaseResult<WordToDetailsBean>> FromWordToDetails(@Body Map<String, Object> body);

    /**
     * 上传照片方法一
     * */
    @POST("api/mp-v2/BaiduCloud/SpotIdCardMsgV2Of1")
    Observable<BaseResult<String>> GetImgSpot(@Body Map<String, Object> body);

    /**
     * 上传照片方法二
     * */
    @POST("api/mp-v2/BaiduCloud/SpotIdCardMsgV2Of2")
    Observable<BaseResult<IdentySuccessBean>> IDCard(@Body Map<String, Object> body);

    /**
     * 上传经纬度
     * */
    @POST("api/mp-v2/user/geo")
    Observable<BaseResult<Object>> RecordLatAndLng(@Body Map<String, Object> body);

    /**
     * 获取任务轻量级数据
     * */
    @POST("api/mp-v2/market/lite")
    Observable<BaseResult<LiteBean>> GetMakeLite(@Body Map<String, Object> body);

    /**
     * 获取到店红包轻量级数据
     * */
    @POST("api/mp-v2/visit/lite")
    Observable<BaseResult<LiteBean>> GetVisitLite(@Body Map<String, Object> body);

    /**
     * 已读
     */
    @POST("api/mp-v2/im/readStatus")
    Observable<BaseResult<Object>> setReadStatus(@Body Map<String, Object> body);

    /**
     * 用户提现
     */
    @POST("api/mp-v2/user/applyForCashV2")
    Observable<BaseResult<Object>> ApplyForCash(@Body Map<String, Object> body);

    /**
     * The leading slash makes this path absolute, so it replaces any path segment of the base URL
     * instead of being appended to it. For example, with a base URL path of /app/, the POST calls
     * resolve under /app/api/mp-v2/, while this call resolves to /api/hd/launcher/search. It sends
     * no body: cid is written into the query string, so a cid of 3 gives ?cid=3.
     */
    @GET("/api/hd/launcher/search")
    Observable<BaseResult<XqBean>> getXqList(@Query("cid") int cid);

    /**
     * 绑定微信登陆
     * */
    @POST("api/mp-v2/auth/appBindWx")
    Observable<BaseResult<LoginInfoBean>> bindWxLogin(@Body Map<String, Object> body);


}
