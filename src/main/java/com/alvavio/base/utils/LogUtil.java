/*
 * Offers debug, info and error logging calls whose bodies are all empty, so each call returns at
 * once and writes nothing.
 */
package com.alvavio.base.utils;

/**
 * 日志工具类，当前版本不输出任何日志。
 */
public class LogUtil {

	private static final int MAX_LOG_SIZE = 2000;

	public static void d(String TAG, String msg, Throwable ex) {
	}

	public static void e(String TAG, String msg, Throwable ex) {
	}

	public static void e(String TAG, String msg) {
	}

	public static void d(String TAG, String msg) {
	}

	public static void i(String TAG, String msg) {
	}
}
