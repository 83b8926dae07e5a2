/*
 * In each Frame, width and height give the window's size, and xAxis and yAxis give its left and
 * top offsets.
 */
package com.utils

/** frames_data.json: where each frame's window lies, in the frame bitmap's pixels. */
data class FrameData(val frames: List<Frame>) {
    data class Frame(val width: Int, val height: Int, val xAxis: Int, val yAxis: Int)
}
