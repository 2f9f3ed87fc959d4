@file:JvmName("DateExtensionsKt")

package com.alvavio.thxs.standard.common.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.toFormatStr(pattern: String): String{
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)

}

fun Date.addDays(days: Int): Date{
    return add(Calendar.DAY_OF_YEAR, days)
}

fun Date.add(filed: Int, value: Int): Date{
    val calendar = Calendar.getInstance()

    calendar.time = this

    // Overflow carries into the next unit. For example, day-of-year 360 plus 10 lands in the next
    // year; a month added on the 31st keeps to the last day of a shorter month.
    calendar.add(filed, value)

    return calendar.time
}

/**
 * add Month -> .add(Calendar.MONTH, days)
 *
 * add Hour -> .add(Calendar.HOUR, hours)
 */

fun Date.addYear(years: Int): Date{
    return add(Calendar.YEAR, years)
}

/**
 * 根据生日计算年龄
 */
fun Date.getAge (): Int {
    val cal = Calendar.getInstance()
    // A birth date later than now yields 0.
    if (cal.time.before(this)) { //出生日期晚于当前时间，无法计算
        return 0
    }
    val yearNow = cal[Calendar.YEAR] //当前年份
    val monthNow = cal[Calendar.MONTH] + 1 //当前月份
    val dayOfMonthNow = cal[Calendar.DAY_OF_MONTH] //当前日期

    cal.time = this
    val yearBirth = cal[Calendar.YEAR]
    val monthBirth = cal[Calendar.MONTH]+1
    val dayOfMonthBirth = cal[Calendar.DAY_OF_MONTH]
    // Whole years between the two dates. This is reduced by one below if this year's birthday
    // hasn't come yet, e.g. born month 6 day 15, today month 6 day 14.
    var age = yearNow - yearBirth //计算整岁数
    if (monthNow <= monthBirth) {
        if (monthNow == monthBirth) {
            if (dayOfMonthNow < dayOfMonthBirth) age-- //当前日期在生日之前，年龄减一
        } else {
            age-- //当前月份在生日之前，年龄减一
        }
    }
    return age
}
