/*
 * Shows a ProgressDialog whose content is replaced by a custom layout holding an animated image
 * and a text view. setMessage stores its argument in msg as well as passing it to ProgressDialog.
 * This class copies msg into the text view only while onCreate builds the layout, so the message
 * should be set before the first show.
 */
package com.alvavio.base.weight.dialog

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.alvavio.base.R
import com.alvavio.base.extensions.startVectorAnimation

class CustomDialog : ProgressDialog {
    var msg: CharSequence? = ""

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {

    }

    /**
     * Uses the library's CustomDialog style as the default theme.
     */
    constructor(context: Context) : this(
        context,
        R.style.CustomDialog
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * 初始化
     */
    private fun init() {

        setContentView(R.layout.com_progress_dialog)

        // Sizes the window to wrap its content rather than the theme's default size.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp

        val pbLoad = findViewById<View>(R.id.pb_load) as ImageView
        pbLoad.startVectorAnimation()
        val tvLoad = findViewById<View>(R.id.tv_load_dialog) as TextView
        tvLoad.text = msg

    }

    override fun setMessage(message: CharSequence?) {
        super.setMessage(message)
        this.msg = message
    }

    override fun show() {
        super.show()
    }
}
