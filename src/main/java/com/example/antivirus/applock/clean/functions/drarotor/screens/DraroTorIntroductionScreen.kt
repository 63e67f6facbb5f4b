package com.example.antivirus.applock.clean.functions.drarotor.screens

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment2
import base.ScreenAction
import app.databinding2.BaseActionBinding
import com.bumptech.glide.showNotificationGuide
import com.eliteantivirus.booster.applock.R
import app.billing.LiveDataObserver
import locknotify.PermissionHelper
import app.host.AppPermissionHolder
import prefs.AppPreferences
import tasks.DelayedTask

class DraroTorIntroductionScreen : BaseFragment2(), View.OnClickListener {
    // The animatable displaymessage,plane1,plane2,plane3
    private var binding : BaseActionBinding? = null
    private lateinit var displayMessageAnimation : Animatable
    private lateinit var plane1Animation : Animatable
    private lateinit var plane2Animation : Animatable
    private lateinit var plane3Animation : Animatable
    // Boolean if the animation run
    private var animationStarted = false
    // Boolean if the permission is requested
    var permissionRequested = false

    val permissionChecker = PermissionHelper(this, 1)

    /**
     * Registration runs once per fragment instance, at construction.
     */
    init{
        permissionChecker.register()
    }

    override fun onClick(view: View) {
        when(view)
        {
            binding!!.imageViewOne -> {
                requireActivity().onBackPressed()
            }
            binding!!.actionButton -> {
                // When the permission is already granted, setup finishes at once. Otherwise the
                // request is recorded before it is made.
                if (permissionChecker.isGranted()) {
                    completeSetup()
                } else {
                    permissionRequested = true
                    when (permissionChecker.kind) {
                        1 -> showNotificationGuide(permissionChecker)
                        else -> showNotificationGuide(permissionChecker)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.drarotor_introduction_screen, container, false)

        // These casts throw if a drawable in the layout is not Animatable.
        displayMessageAnimation = binding!!.imageViewTwo.drawable as Animatable
        plane1Animation = binding!!.imageViewThree.drawable as Animatable
        plane2Animation = binding!!.imageViewFour.drawable as Animatable
        plane3Animation = binding!!.imageViewFive.drawable as Animatable

        binding!!.imageViewOne.setOnClickListener(this)
        binding!!.actionButton.setOnClickListener(this)

        // Bound to the view lifecycle, so the status observer is removed with the view.
        AppPermissionHolder.status.observe(viewLifecycleOwner, LiveDataObserver(this, 8))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The flag is not reset in onDestroyView. Animations start only once per fragment
        // instance, not on every return to the foreground.
        if (!animationStarted) {

            displayMessageAnimation.start()
            plane1Animation.start()
            plane2Animation.start()
            plane3Animation.start()
            animationStarted = true
            // The task is posted on the view, so it runs on the main thread 2500 ms after the
            // animations start.
            binding!!.containerLayout.postDelayed(DelayedTask(this, 26), 2500L)
        }
    }
    // Handle the action of setup complete
    fun completeSetup() {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // The flag is therefore visible before the screen action runs.
        AppPreferences.sharedPreferences.edit().putBoolean("lock_notification_setup_done", true).apply()
        runAction(ScreenAction(12, this))
    }
}
