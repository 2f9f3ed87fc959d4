/*
 * Shared constants: a timeout value and the crash notice shown before exit.
 */
package com.alvavio.base.app;

public class BaseConstants {
    public static final long TIMEOUT = 25;//超时时间
    public static final String CRASH_MSG = "程序出现异常,即将退出！";//崩溃信息

}
