/*
 * requireActivity throws when the fragment is detached, and an application that is not a MyApp
 * fails the cast.
 */
package com.support.fragments

import androidx.fragment.app.Fragment
import com.support.MyApp

open class BaseFragment : Fragment() {

    fun getMyApp(): MyApp = requireActivity().application as MyApp
}
