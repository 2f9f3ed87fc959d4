/*
 * EditText helpers that test for empty text and set text, showing null as empty.
 */
package com.alvavio.base.extensions

import android.text.TextUtils
import android.widget.EditText

fun EditText.isEmpty() = TextUtils.isEmpty(this.text)
fun EditText.updateText(content: String?) {
    this.setText(content ?: "")
}
