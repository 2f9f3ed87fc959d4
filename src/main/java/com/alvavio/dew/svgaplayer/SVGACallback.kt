/*
 * Playback event callbacks for pause, finish, repeat, and each step's frame and percentage.
 */
package com.alvavio.dew.svgaplayer

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)

}
