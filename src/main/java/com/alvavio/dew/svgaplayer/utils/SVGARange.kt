/*
 * Holds a span as a read-only start location and length, with no range checks.
 */
package com.alvavio.dew.svgaplayer.utils

class SVGARange(val location: Int, val length: Int)
