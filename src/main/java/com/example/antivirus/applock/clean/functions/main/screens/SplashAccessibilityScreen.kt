package com.example.antivirus.applock.clean.functions.main.screens

import adapter.AccessibilityScreenClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import com.eliteantivirus.booster.applock.R

/** Asks for the accessibility service before home: Skip, Enable (system settings) or the video guide. */
class SplashAccessibilityScreen : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.splash_accessibility_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.skip_button).setOnClickListener(AccessibilityScreenClickListener(this, 0))
        view.findViewById<View>(R.id.enable_button).setOnClickListener(AccessibilityScreenClickListener(this, 1))
        view.findViewById<View>(R.id.accessibility_description).setOnClickListener(AccessibilityScreenClickListener(this, 2))
    }
}
