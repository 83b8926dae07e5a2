/*
 * View helpers that set GONE or VISIBLE. formatJson throws JSONException unless the string is a
 * JSON object.
 */
package com.support.extensions

import android.view.View
import org.json.JSONObject

/** The JSON object pretty-printed with [indent] spaces a level. */
fun String.formatJson(indent: Int): String = JSONObject(this).toString(indent)

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
