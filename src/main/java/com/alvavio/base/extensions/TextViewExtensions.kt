/*
 * Sets TextView text, treating null or the literal string "null" as missing content.
 */
package com.alvavio.base.extensions

import android.widget.TextView

/*
    防止为空的时候，显示”null“
 */
fun TextView.updateText(content: String?) {
    this.text = if (content == null || content == "null") {
        ""
    } else {
        content
    }
}

/**
 * Same rule, but missing content shows defaultValue rather than an empty string.
 */
fun TextView.updateText(content: String?, defaultValue: String) {
    this.text = if (content == null || content == "null") {
        defaultValue
    } else {
        content
    }
}
