/*
 * Translates any Throwable raised by a request into an ApiException with a category code and
 * display text, so observers handle a single exception type. handleException tests the throwable's
 * class in a fixed order: HTTP errors, server-reported errors, parse failures, connection
 * failures, timeouts, then everything else. Inside the first two branches it switches on the
 * status or server code, and its result is what NormalObserver later switches on.
 */
package com.alvavio.base.exception;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.adapter.rxjava2.HttpException;

public class ExceptionEngine {
    //对应HTTP的状态码
    public static final int UNAUTHORIZED = 401;//未认证
    private static final int FORBIDDEN = 403;//禁用
    public static final int NOT_FOUND = 404;//找不到
    private static final int REQUEST_TIMEOUT = 408;//请求超时
    public static final int INTERNAL_SERVER_ERROR = 500;//内部服务器
    private static final int BAD_GATEWAY = 502;//无效网关
    private static final int SERVICE_UNAVAILABLE = 503;//服务不可用
    private static final int GATEWAY_TIMEOUT = 504;//网关超时


    /**
     * Compared against both HTTP status codes and server codes; a match in either yields the
     * account-abnormal category.
     */
    public static final int    UN_USUAL_IDENTY                  =     -101;
    public static final int    UN_USUAL_SHOW                    =     401;

    //错误请求
    public static final int    BAD_REQUEST                      =     400;

    /**
     * 约定异常
     * code 比较特殊  跟服务器约定
     */
    public static final int NO_DATA = 900;    //约定的返回数据异常


    /**
     * Expects a non-null throwable, since the log line calls e.getMessage() on it. Every branch
     * both creates the exception and sets its display message, so the only null text can come from
     * ServerException.getMsg() in the pass-through case.
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;

        Log.e("netdebug","basedemo ApiException  e=="+e);
        Log.e("netdebug","basedemo ApiException  getMessage=="+e.getMessage());
        //HTTP 状态码错误
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;

            Log.e("netdebug","basedemo ApiException  e httpException.code=="+httpException.code());

            // For example, a 401 response becomes code 1004 (LOGIN_ERROR) with the token-expired
            // text, which makes NormalObserver call onGoLogin; a 403 or any unlisted status falls
            // to code 1003 with the generic network text.
            switch (httpException.code()) {
                case UN_USUAL_IDENTY:
                    ex = new ApiException(e, HttpError.UNUSUALIDENTY);
                    ex.setDisplayMessage(ApiException.MESSAGE_UNUSUAL_IDENTY);
                    break;
                case UNAUTHORIZED://认证错误    需要登录
                    ex = new ApiException(e, HttpError.LOGIN_ERROR);
                    ex.setDisplayMessage(ApiException.MESSAGE_LOGIN_TOKEN);
                    break;
                case FORBIDDEN:
                    ex = new ApiException(e, HttpError.HTTP_ERROR);
                    ex.setDisplayMessage(ApiException.MESSAGE_NETWORK_ERROR);
                    break;
                case BAD_REQUEST:
                    ex = new ApiException(e, HttpError.HTTP_BAD_REQUEST);
                    ex.setDisplayMessage(ApiException.MESSAGE_HTTP_BAD_REQUEST);
                    break;
                default:
                    ex = new ApiException(e, HttpError.HTTP_ERROR);
                    ex.setDisplayMessage(ApiException.MESSAGE_NETWORK_ERROR);
                    break;
            }
        } else if (e instanceof ServerException) {//服务器返回的错误
            ServerException resultException = (ServerException) e;
            Log.e("netdebug", "network erroe ServerException getCode==" + resultException.getCode());
            switch (resultException.getCode()) {
                // Server code 403 maps to the same LOGIN_ERROR category as HTTP 401, so both lead
                // to the login hook in NormalObserver, but this one carries the not-logged-in
                // text.
                case ApiException.CODE_LOGIN_NEED:
                    ex = new ApiException(resultException, HttpError.LOGIN_ERROR);
                    ex.setDisplayMessage(ApiException.MESSAGE_LOGIN_NO);
                    break;
                case UN_USUAL_IDENTY:
                    ex = new ApiException(e, HttpError.UNUSUALIDENTY);
                    ex.setDisplayMessage(ApiException.MESSAGE_UNUSUAL_IDENTY);
                    break;
                // These two login cases keep the server code itself (40110, 40111) instead of an
                // HttpError category, so NormalObserver sends them to its default branch.
                case ApiException.CODE_LOGIN_ERROR_INFO:
                    ex = new ApiException(resultException, ApiException.CODE_LOGIN_ERROR_INFO);
                    ex.setDisplayMessage(ApiException.MESSAGE_LOGIN_ERROR_INFO);
                    break;
                case ApiException.CODE_LOGIN_FORBID:
                    ex = new ApiException(resultException, ApiException.CODE_LOGIN_FORBID);
                    ex.setDisplayMessage(ApiException.MESSAGE_LOGIN_FORBID);
                    break;
                // Unknown server codes pass through unchanged together with the server's own
                // message, so the caller sees exactly what the server reported.
                default:
                    ex = new ApiException(resultException, resultException.getCode());
                    ex.setDisplayMessage(resultException.getMsg());
                    break;
            }

        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {//解析错误
            ex = new ApiException(e, HttpError.PARSE_ERROR);
            ex.setDisplayMessage(ApiException.MESSAGE_PARSE_ERROR);
        } else if (e instanceof ConnectException) { //连接错误
            ex = new ApiException(e, HttpError.NETWORD_ERROR);
            ex.setDisplayMessage(ApiException.MESSAGE_NETWORK_ERROR);
        } else if (e instanceof SocketTimeoutException) { //请求超时
            ex = new ApiException(e, HttpError.HTTP_ERROR);
            ex.setDisplayMessage(ApiException.MESSAGE_NETWORK_ERROR);
        } else {
            ex = new ApiException(e, HttpError.UNKNOWN);
            ex.setDisplayMessage(ApiException.MESSAGE_UNKNOWN);
        }
        return ex;
    }

}
