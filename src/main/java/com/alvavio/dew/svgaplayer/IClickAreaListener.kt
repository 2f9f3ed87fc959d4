/*
 * Callback receiving a string key plus two integer coordinate pairs, (x0,y0) and (x1,y1).
 */
package com.alvavio.dew.svgaplayer

interface IClickAreaListener {

    fun onResponseArea(key:String,x0:Int, y0:Int,x1:Int, y1:Int)
}
