/*
 * Carries a failed request through the reactive pipeline as a numeric category code plus a
 * user-facing message. It also holds the fixed message texts and server code constants that
 * ExceptionEngine and NormalObserver choose from. Callers build it with a cause and a code, then
 * set the display message separately.
 */
package com.alvavio.base.exception;

public class ApiException extends Exception{

    //错误请求
    public static final String MESSAGE_HTTP_BAD_REQUEST          =      "错误请求";

    //用户需要登陆
    public static final int    CODE_LOGIN_NEED                   =     403;
    public static final String MESSAGE_LOGIN_NO                  =     "尚未登录";
    public static final String MESSAGE_LOGIN_FORBID              =     "租户已被禁用";
    public static final String MESSAGE_LOGIN_TOKEN               =     "Token失效，请重新登陆！";

    //权限认证异常
    public static final int    CODE_LOGIN_FORBID                  =     40111;
    public static final int    CODE_LOGIN_ERROR_INFO              =     40110;
    //设备上限提示
    public static final int    CODE_FREE_CAPACITY                 =     61008;

    //用户名或密码错误
    public static final String MESSAGE_LOGIN_ERROR_INFO          =     "用户名或密码错误";
    //账号异常
    public static final String MESSAGE_UNUSUAL_IDENTY            =     "账号异常，请先认证！";
    //其他已知错误
    public static final String MESSAGE_UNKNOWN                   =     "获取数据失败，请联系管理员！";
    //解析错误
    public static final String MESSAGE_PARSE_ERROR               =     "解析错误";
    //网络异常，请检查网络
    public static final String MESSAGE_NETWORK_ERROR             =     "网络异常，请检查网络！";

    //当前密码错误
    public static final int    CODE_CURRENT_PASSWORD_WRONG        =     71004;
    //密码规则相关错误码
    public static final int    CODE_PASSWORD_RULE                 =     71009;
    //设备提示语
    public static final String FREE_CAPACITY_NUMBER_HINT          =     "符合该筛选条件下的设备数量不足，最大设备数量为";


    private int code;
    private String displayMessage;

    /**
     * Leaves displayMessage null until setDisplayMessage is called; ExceptionEngine always sets it
     * right after, but NormalObserver's fallback path does not.
     */
    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    /**
     * Code stays 0 here, so observers that switch on getCode() reach their default branch for this
     * form.
     */
    public ApiException(String detailMessage) {
        super(detailMessage);
        this.displayMessage=detailMessage;
    }

    public void setDisplayMessage(String msg) {
        this.displayMessage = msg;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    //错误码
    public int getCode() {
        return code;
    }

}
