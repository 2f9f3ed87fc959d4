/*
 * Gson deserializer that turns a JSON value into a Date. A number is read as epoch milliseconds;
 * other text is parsed with one of three patterns chosen by its length. If parsing fails, it logs
 * the value and returns null.
 */
package com.alvavio.base.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.alvavio.base.utils.LogUtil
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Gson date/time 格式化
 * 支持时间戳
 */
class DateJsonDeserializer : JsonDeserializer<Date> {

    val TAG = "DateJsonDeserializer"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {

        var date: Date? = null;

        if (json != null) {
            try {
                // Gson's asLong also parses numeric strings. Text that is not a number throws
                // NumberFormatException and falls through to date parsing.
                date = Date(json.asLong)
            } catch (e: NumberFormatException) {
                try {
                    var fmt: SimpleDateFormat? = null
                    val time = json.asString.trim()
                    // The pattern is picked by trimmed length: 10 characters uses "yyyy-MM-dd", 16
                    // uses "yyyy-MM-dd HH:mm", and any other length uses "yyyy-MM-dd HH:mm:ss".
                    if (time.length == 10) {
                        fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    } else if (time.length == 16) {
                        fmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    } else {
                        fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    }
                    // 时间
                    date = fmt.parse(json.asString)
                } catch (e1: ParseException) {
                    // 解析失败异常
                    LogUtil.e(TAG, "【解析错误】：" + json.asString + " 转化成Date类型出错")
                }
            }
        }
        return date
    }
}
