/*
 * Reports whether a TextView's text is null or zero-length; whitespace-only text counts as
 * non-empty.
 */
package com.alvavio.thxs.standard.common.extensions.weight

import android.text.TextUtils
import android.widget.TextView

fun TextView.isEmpty(): Boolean{
    return TextUtils.isEmpty(text)
}
