package com.alvavio.dew.svgaplayer

/**
 * This is not a fun interface, so Kotlin callers implement it with an object expression, not a
 * lambda.
 */
interface SVGAClickAreaListener {
    /**
     * 响应区域点击监听
     * @param clickKey 点击的区域key
     */
    fun onClick(clickKey: String)
}
