/*
 * Holds the fixed endpoint strings and switches for the network layer. There are three kinds of
 * fields. Absolute page addresses are built by joining URL_BASE or H5_WEB with a path, and many of
 * them end in "=" so a caller appends an id, uuid or user number. Relative API paths under
 * "api/mp-v2" carry no host. The rest are flags and cloud-storage settings. Every field is static
 * final with a constant initializer, so Java inlines the values into the classes that read them,
 * and changing one means recompiling those classes too.
 */
package com.alvavio.thxs.standard.api;

public class NetWorkConstant {

    /**
     * Ends with a slash, so joining it with paths that have no leading slash, such as "hd/..." or
     * "page/...", gives exactly one separator.
     */
    public static final String URL_BASE = "https://th.app-host.example/";
    /**
     * Has no trailing slash, so fields built from it add their own leading slash; HTTP_ADVERT_LIST
     * becomes "api/mp-v2/config/get", the same form as the literal relative paths below.
     */
    public static final String URL_BASE_HEAD = "api/mp-v2";
    /**
     * Same page as DetailsWebUrl but without the "?id=" query start, for callers that build the
     * query themselves.
     */
    public static final String DetailsWebUrl_HEAD = URL_BASE + "hd/v4/h/th_page/index.html";
    /**
     * Bare form of YZWebView, without the "?id=" query start.
     */
    public static final String YzDetailsWebUrl_HEAD = URL_BASE + "hd/v4/h/th_page_yz/index.html";
    /**
     * Relative path with no host, unlike the page addresses above that include URL_BASE.
     */
    public static final String RUNNING_STORE = "api/mp-v2/biz/ongoingVisits";
    /**
     * Boolean constant fixed at false; since it is a compile-time constant, any branch that tests
     * it is settled when the reading class is compiled.
     */
    public static final boolean isXIAOMI = false;
    /**
     * Storage region string, kept beside appid and the bucket name declared further down.
     */
    public static final String region = "ap-beijing"; //所属地域
    /**
     * Kept as a String, unlike the integer SDKAPPID further down.
     */
    public static final String appid = "YOUR_COS_APPID"; // 存储桶所在APPID
    /**
     * Read by GET_MAKE_LITE and GET_VISIT_LITE: only the value 1 prefixes them with URL_BASE, and
     * any other value, including the current 0, leaves them as relative paths.
     */
    public static final int miniPrograme = 0;
    /**
     * Ends with a slash, so an object key without a leading slash can be appended directly to form
     * an image address.
     */
    public static final String cos_img_url = "http://cos1.img-host.example/"; //访问图片的根目录
    /**
     * Boolean switch fixed at false and inlined into any class that reads it.
     */
    public static final boolean printHttpLog = false;
    public static final boolean buglySwift = false;
    /**
     * Declared as an int flag rather than a boolean, so readers compare it to a number.
     */
    public static final int is_show_floatview = 0;
    /**
     * Unlike the neighbouring "api/mp-v2" paths, this one is prefixed with URL_BASE and is
     * therefore a full address.
     */
    public static final String COS_CONFIGINFO = URL_BASE+"api/mp-v2/cos/sts";

    /**
     * Ends with "?id=", so a caller appends the id value, e.g. id 42 gives the page address ending
     * "index.html?id=42".
     */
    public static final String DetailsWebUrl = URL_BASE + "hd/v4/h/th_page/index.html?id=";// 详情webview头
    /**
     * Same pattern as DetailsWebUrl, on the th_page_yz page: the id value is appended after
     * "?id=".
     */
    public static final String YZWebView = URL_BASE + "hd/v4/h/th_page_yz/index.html?id=";//云赚（垫脚石链接）
    /**
     * A complete address with no trailing parameter; the part after "#" is a client-side route,
     * which browsers do not send to the server.
     */
    public static final String UserXyWebView = URL_BASE+"page/touhao/index.html#/help/agreement";//注册的协议
    /**
     * A separate host from URL_BASE, written without a trailing slash, so the routes built on it
     * begin with "/".
     */
    public static final String H5_WEB = "https://h5.app-host.example";
    /**
     * Starts with "&", so it fits only after a string that already opened a query, such as
     * H5_WEB_DD followed by a uuid value.
     */
    public static final String H5_connect="&fromId=";
    /**
     * The "?uuid=" sits after "#", so under URL rules it is part of the fragment that the page
     * reads, not a query sent to the host.
     */
    public static final String H5_WEB_DD = H5_WEB+"/#/pages/detail/detail?uuid=";
    /**
     * Same construction as H5_WEB_DD on a different route, also expecting a uuid to be appended.
     */
    public static final String H5_WEB_XS = H5_WEB+"/#/pages/web/web?uuid=";
    /**
     * Another id-suffixed page under URL_BASE, but under the "hd/html/v1" path rather than the
     * "hd/v4/h" path used by YZWebView.
     */
    public static final String H5_WEB_CLOUD = URL_BASE + "hd/html/v1/th_page_yz/index.html?id=";

    /**
     * Fixed fragment route on the shared "page/touhao/index.html" page, with no parameter to
     * append.
     */
    public static final String UserNoviceGuide= URL_BASE+"page/touhao/index.html#/help/user-guide";//用户须知
    /**
     * Ends with "userNo=", so the caller appends the user number; the whole query lives inside the
     * "#" fragment.
     */
    public static final String CrashOutWebUrl = URL_BASE+"page/touhao/index.html#/my/cash-out?userNo=";//提现web
    /**
     * Same shared page and "userNo=" suffix as CrashOutWebUrl, on a different fragment route.
     */
    public static final String OwnnerIdenty = URL_BASE+"page/touhao/index.html#/my/name-authentication?userNo=";//业主认证
    /**
     * Same "userNo=" suffix pattern as OwnnerIdenty, on a different route.
     */
    public static final String StoreIdenty = URL_BASE+"page/touhao/index.html#/my/business-authentication?userNo=";//商家认证
    /**
     * Also takes a user number appended after "userNo=".
     */
    public static final String StoreIdentyRecord = URL_BASE+"page/touhao/index.html#/my/authentication-logs?userNo=";//商家认证记录
    /**
     * Fixed route with no parameter, like UserXyWebView.
     */
    public static final String SecretWebView = URL_BASE+"page/touhao/index.html#/help/privacy-policy";//隐私协议
    /**
     * Same page as DetailsWebUrl, but keyed by "?uuid=" instead of "?id=", so it expects a uuid
     * value.
     */
    public static final String RedBagToStoreWebView = URL_BASE + "hd/v4/h/th_page/index.html?uuid=";

    //IM appid
    public static final int SDKAPPID = 0;

    //存储桶名称
    public static final String bucket = "cos1";

    /**
     * 未查询到数据提示
     */
    public static final String NODATA = "\u672a\u67e5\u8be2\u5230\u6570\u636e";

    //网络请求端口部分
    /**
     * 更新APP
     */
    public static final String HTTP_UPDATE_VERSION = "api/mp-v2/ver/check";

    /**
     * 保存客户定位经纬度
     */
    public static final String RECORD_LAT_LNG = "api/mp-v2/user/geo";

    /**
     * 提交用户职业信息
     */
    public static final String USER_OPTIONS = "api/mp-v2/sel/options";

    /**
     * 查询城市节目选择树
     */
    public static final String GET_CITY = "api/mp-v2/GeoPosition/CityProgrammes";

    /**
     * 小程序模式下使用完整地址
     */
    public static final String GET_MAKE_LITE = (miniPrograme==1? URL_BASE:"") + "api/mp-v2/market/lite";
    /**
     * With miniPrograme at 0 the conditional yields "", giving the relative
     * "api/mp-v2/visit/lite"; at 1 it would give URL_BASE followed by that path.
     */
    public static final String GET_VISIT_LITE = (miniPrograme==1? URL_BASE:"") + "api/mp-v2/visit/lite";

    /**
     * 生成口令
     */
    public static final String GET_WORD = "api/mp-v2/Share/GenTouPwd";
    /**
     * 首页广告信息
     */
    public static final String HTTP_ADVERT_LIST = URL_BASE_HEAD+"/config/get";
    /**
     * 个人中心任务数量
     */
    public static final String MINE_TASK_NUMBER = "api/mp-v2/mission/myListCount";
    /**
     * 我的任务
     */
    public static final String MINE_CLOUD_MONEY_LIST = "api/mp-v2/mission/myMissionList";
    /**
     * 我的推广
     */
    public static final String MINE_SHARE_PER = "api/mp-v2/hunter/hunterInfo";
    /**
     * 我的收益
     */
    public static final String MINE_SHARE_MONEY = "api/mp-v2/hunter/huntersIncome";

    /**
     * 身份证识别
     */
    public static final String GET_IMG_SPOT = "api/mp-v2/BaiduCloud/SpotIdCardMsgV2Of1";

    /**
     * 身份证识别
     */
    public static final String HTTP_ID_CARD = "api/mp-v2/BaiduCloud/SpotIdCardMsgV2Of2";

    /***
     * 授权状态
     */
    public static final String HTTP_GET_AUTHSTATE = "api/mp-v2/user/authStatus";

    /***
     * 获取视频
     */
    public static final String GET_VEDIO =  URL_BASE +"api/hd/videoShot/get?video=";

    /***
     * 获取用户认证信息
     */
    public static final String HTTP_USER_IDENTY_INFO = "api/mp-v2/user/getCert";

    /***
     * 保存用户认证信息
     */
    public static final String HTTP_USER_IDENTY_SAVE = "api/mp-v2/user/saveCert";

    /***
     * 保存用户基本信息
     */
    public static final String HTTP_USER_SAVEINFO = "api/mp-v2/user/saveBaseInfo";

    /***
     * 认证信息回调
     */
    public static final String HTTP_SEND_CODE = "api/mp-v2/Legalize/UserInfoCallback";

    /***
     * 获取fromWord 的详情信息
     */
    public static final String FROM_WORD_GET_DETAILS = "api/mp-v2/Share/SpotTouPwd";

    /***
     * 根据uuid获取分享信息
     */
    public static final String HTTP_GET_SHARE_INFO = "api/mp-v2/Share/getShareInfoByUUID";

    /**
     * 查询广告列表
     */
    public static final String HTTP_CHANNEL_LIST = "api/mp-v2/Ad/ExhAdfield";

    /**
     * 查询商家标签
     */
    public static final String HTTP_LABLE_LIST = "api/mp-v2/channel/search";

    /**
     * 查询最新商家（领赚动态）
     */
    public static final String HTTP_XQ_LIST = "/api/hd/launcher/search";

    /**
     * 获取唯一标识 code
     */
    public static final String HTTP_GET_CODE = "api/mp-v2/user/qrCode";

    /***
     * 获取唯一标识 code扫描结果
     */
    public static final String HTTP_SCAN_REQUST = "api/mp-v2/welfare/scanResult";


    /***
     * 获取手机验证码
     */
    public static final String HTTP_GET_PHONE_CODE = "api/mp-v2/sms/send";

    /***
     * 验证手机验证码
     */
    public static final String HTTP_PHONE_CHECK = "api/mp-v2/sms/check";

    /***
     * 绑定手机号码
     */
    public static final String HTTP_PHONE_BIND = "api/mp-v2/auth/bindTelephone";

    /***
     *获取商家信息
     */
    public static final String HTTP_STORE_INFO = "api/mp-v2/biz/info";

    /***
     *商家关注情况
     */
    public static final String HTTP_STORE_FOLLOW_STATE = "api/mp-v2/follow/set";


    /***
     *获取商家寻赚
     */
    public static final String HTTP_STORE_ON_GOING_XS = "api/mp-v2/biz/ongoingQuests";

    /***
     * 获取用户余额
     */
    public static final String HTTP_USER_GETINFO = "api/mp-v2/user/getInfo";

    /***
     * 设置用户密码
     */
    public static final String HTTP_USER_SET_PASSWORD = "api/mp-v2/user/initPassword";

    /***
     * 推送JPush id
     */
    public static final String HTTP_SEND_JGID = "api/mp-v2/auth/RegisterJpushId";

    /***
     * 登出用户
     */
    public static final String HTTP_WUIT_LOGIN = "api/mp-v2/auth/SignOut";

    /***
     * 修改用户密码
     */
    public static final String HTTP_EDIT_PASS = "api/mp-v2/user/updatePassword";

    /***
     * 找回用户密码
     */
    public static final String HTTP_FIND_PASS = "api/mp-v2/user/initPassword";

    /***
     * 搜索内容列表
     */
    public static final String HTTP_SEACH_STORE_LIST = "api/mp-v2/search/subjects";

    /***
     * 热搜
     */
    public static final String HTTP_SEACH_HOT_LIST = "api/mp-v2/search/stats";

    /***
     * 我的关注列表
     */
    public static final String HTTP_USER_MINE_ATTENTION_LIST = "api/mp-v2/follow/list";


    /***
     * 获取足迹信息
     */
    public static final String HTTP_GET_XS_FOOT = "api/mp-v2/history/tracks";

    /***
     * 广告标识
     */
    public static final String HTTP_ADFIELD_LIST = "api/mp-v2/Ad/AdfieldList";

    /***
     * 获取认证信息
     */
    public static final String HTTP_GET_AUTHINFO = "api/mp-v2/Legalize/GetObtainAuth";

    /***
     * 云赚插旗 任务
     */
    public static final String CLOUD_MONEY_LIST = "api/mp-v2/mission/list";

    /***
     * 任务列表
     */
    public static final String HTTP_QUEST_LIST = "api/mp-v2/market/list";

    /***
     * 任务位置坐标
     */
    public static final String HTTP_QUEST_LOCATION = "api/mp-v2/market/locations";

    /***
     * 红包列表
     */
    public static final String HTTP_RED_LIST = "api/mp-v2/welfare/section";

    /***
     * 红包码信息
     */
    public static final String HTTP_CODE_DETAILS = "api/mp-v2/welfare/detail";

    /***
     *  红包码扫描
     */
    public static final String HTTP_CODE_OPEN = "api/mp-v2/welfare/open";

    /***
     * 图形验证码
     */
    public static final String HTTP_REFRESH_CAPTCHA = "api/mp-v2/auth/refreshCaptcha";

    /***
     * 登录和注册
     */
    public static final String HTTP_PHONE_LOGIN = "api/mp-v2/auth/login";

    /***
     * 微信登录
     */
    public static final String HTTP_WX_LOGIN = "api/mp-v2/auth/wxLogin";

    /***
     * 绑定微信
     */
    public static final String HTTP_WX_BIND = "api/mp-v2/auth/appBindWx";

    /***
     * 申请提现
     */
    public static final String APPLY_FOR_CASH = "api/mp-v2/user/applyForCashV2";


    /***
     * 到场接口
     */
    public static final String HTTP_ARRIVE_ORDER = "api/mp-v2/visit/order";

    /***
     * 到场接口
     */
    public static final String MINE_ARRIVE_WINDOWS = "api/mp-v2/VisitsWindow/IdentifyingThemes";

    /***
     * 到场接口
     */
    public static final String HTTP_ARRIVE_ORDER_CODE = "api/mp-v2/visit/qrCode";

    /***
     * 到场码位置坐标
     */
    public static final String HTTP_ARRIVE_ORDER_MARK = "api/mp-v2/visit/locations";

    /***
     * 扫码状态
     */
    public static final String HTTP_ARRIVE_ORDER_SCAN_RESULT = "api/mp-v2/visit/rewardStatus";

    /***
     * 到场管理列表
     */
    public static final String HTTP_ARRIVE_LIST = "api/mp-v2/visit/list";

    /***
     * 我已到场列表
     */
    public static final String HTTP_ARRIVE_ORDER_LIST = "api/mp-v2/visitOrder/list";

    /***
     * 到场详情
     */
    public static final String HTTP_ARRIVE_ORDER_DETAILS = "api/mp-v2/visit/orderDetail";

    /***
     * 我的钱包记录
     */
    public static final String HTTP_USER_MINE_MONEY = "api/mp-v2/user/changeDetail";

    /***
     * 我的钱包流水
     */
    public static final String HTTP_USER_MINE_MONEY_LIST = "api/mp-v2/user/changeList";

    /***
     * 排行榜数据
     */
    public static final String USER_RANKING = "api/mp-v2/user/incomeRankingList";

    /***
     * 排行榜搜索数据
     */
    public static final String HTTP_RANK_LIST = "api/mp-v2/ranking/list";


    /**
     * 举报任务
     */
    public static final String POST_LOCATION_UNUSULE = "api/mp-v2/Security/Report";


    /**
     * 腾讯云IM 签名
     */
    public static final String TIM_SIGN = "api/mp-v2/service/tlsSig";

    /**
     * 消息排序
     */
    public static final String TIM_MSG_SORT  = "api/mp-v2/service/covGroup";

    /**
     * 查询未读消息数
     */
    public static final String TIM_MSG_READ_STATE  = "api/mp-v2/im/readStatus";
}
