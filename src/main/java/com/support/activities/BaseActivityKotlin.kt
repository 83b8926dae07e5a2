/*
 * Base activity whose myApp getter casts the application on every read, throwing
 * ClassCastException if it is not a MyApp.
 */
package com.support.activities

import androidx.appcompat.app.AppCompatActivity
import com.support.MyApp

open class BaseActivityKotlin : AppCompatActivity() {

    val myApp: MyApp
        get() = application as MyApp

    /** The store's in-app update service is not rebuilt: this stand-in finds no update. */
    fun checkForAppUpdate() {
    }
}
