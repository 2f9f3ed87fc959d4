/*
 * Computes whole years from a nullable birthday to now using Calendar, returning 0 for a null or
 * future date, and offers the age as a string.
 */
package com.alvavio.base.extensions

import java.util.Calendar
import java.util.Date

fun Date?.getAgeByBirthday(): Int {
    var age = 0
    if (this == null)
        return age
    val now = Calendar.getInstance()
    if (now.time.before(this))
        return age
    val nowYear = now.get(Calendar.YEAR)
    val nowMonth = now.get(Calendar.MONTH) + 1
    val nowDay = now.get(Calendar.DAY_OF_MONTH)
    // The same Calendar is reused for the birthday, so today's fields must be read before this
    // line.
    now.time = this
    val birthYear = now.get(Calendar.YEAR)
    val birthMonth = now.get(Calendar.MONTH) + 1
    val birthDay = now.get(Calendar.DAY_OF_MONTH)
    age = nowYear - birthYear
    // A year comes off while this year's birthday is still ahead, e.g. year difference 30, today
    // month 3 day 10, birth month 3 day 15 gives 29.
    if (nowMonth <= birthMonth) {
        if (nowMonth == birthMonth) {
            if (nowDay < birthDay)
                age --
        } else
            age--
    }
    return age
}

fun Date?.getStrAgeByBirthday(): String {
    val age = getAgeByBirthday()
    return if (age >= 0) age.toString() else "0"
}
