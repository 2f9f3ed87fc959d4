/*
 * Client-side category codes that ExceptionEngine stores in ApiException; NormalObserver reacts
 * specially only to UNUSUALIDENTY and LOGIN_ERROR and treats every other value alike.
 */
package com.alvavio.base.exception;

public class HttpError {

  public static final int UNKNOWN = 1000;//未知错误
  public static final int PARSE_ERROR = 1001;//解析错误
  public static final int NETWORD_ERROR = 1002;//网络错误
  public static final int HTTP_ERROR = 1003;//http错误
  public static final int LOGIN_ERROR = 1004;//权限认证
  public static final int HTTP_BAD_REQUEST = 1005;//错误请求
  public static final int UNUSUALIDENTY  = 1006;//账号异常，请先认证
  public static final int HTTP_ERROR_CODE = 10001;
  public static final int HTTP_GET_CODE = 10002;


}
