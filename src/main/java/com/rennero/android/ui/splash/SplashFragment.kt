/*
 * Inflates the splash layout through view binding and returns its root. It keeps no binding
 * reference and has no logic, so moving away from it is decided outside this class.
 */
package com.rennero.android.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennero.android.databinding.FragmentSplashBinding
import com.support.fragments.BaseFragment

/** Shown until MainActivity has applied the remote config and moves on to home. */
class SplashFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSplashBinding.inflate(inflater, container, false).root
}
