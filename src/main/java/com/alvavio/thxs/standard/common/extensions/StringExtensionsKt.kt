package com.alvavio.thxs.standard.common.extensions

import java.text.SimpleDateFormat
import java.util.Date

fun String.strToDate(pattern: String): Date{
    // Throws ParseException when the text does not match the pattern.
    return  SimpleDateFormat(pattern).parse(this)
}

fun String.isEmpty(): Boolean{
    // True when the text is "" or the literal "null".
    return "" ==  this || "null" == this
}
