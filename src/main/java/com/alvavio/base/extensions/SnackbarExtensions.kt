/*
 * Shows short Snackbar messages from a View, or from an Activity through its content root view.
 */
package com.alvavio.base.extensions

import android.app.Activity
import android.content.Context
import android.view.View

import com.google.android.material.snackbar.Snackbar

fun View.snackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

fun Context.snackbar(message: String) {
    // A Context that is not an Activity shows nothing.
    if (this is Activity) findViewById<View>(android.R.id.content)?.snackbar(message)
}
