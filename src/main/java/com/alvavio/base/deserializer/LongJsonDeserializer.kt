/*
 * Gson deserializer for Long fields that accepts either a plain number or a date string. A date
 * string becomes epoch milliseconds, using the same length-based patterns as the Date
 * deserializer. Unparsable text is logged and gives null.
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
 * Gson at long 格式化
 * 支持时间戳
 */
class LongJsonDeserializer : JsonDeserializer<Long> {

    val TAG = "LongJsonDeserializer"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Long? {

        var at: Long? = null;

        if (json != null) {
            try {
                at = json.asLong
            } catch (e: NumberFormatException) {
                try {
                    var fmt: SimpleDateFormat? = null
                    val time = json.asString.trim()
                    // Example: trimmed text of 16 characters uses "yyyy-MM-dd HH:mm", so seconds
                    // come out as zero. Lengths other than 10 or 16 need the full seconds pattern.
                    if (time.length == 10) {
                        fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    } else if (time.length == 16) {
                        fmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    } else {
                        fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    }
                    // 时间
                    val date = fmt.parse(json.asString)
                    // Milliseconds since the epoch. The formatter sets no time zone, so the text
                    // is read in the device's default zone.
                    at = date.time
                } catch (e1: ParseException) {
                    // 解析失败异常
                    LogUtil.e(TAG, "【解析错误】：" + json.asString + " 转化成Date类型出错")
                }
            }
        }
        return at
    }
}
