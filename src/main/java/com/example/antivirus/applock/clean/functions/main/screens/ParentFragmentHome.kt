package com.example.antivirus.applock.clean.functions.main.screens

import adapter.PageChangeListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment2
import app.databinding2.MainBinding
import app.features.ui.ChildFragmentAdapter
import com.eliteantivirus.booster.applock.R

/** The home pager: Home, Features and Settings pages with a bottom bar whose active icon follows the page. */
class ParentFragmentHome : BaseFragment2() {
    var binding: MainBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.main_parent_screen, container, false)
        // Page 0 lights the home icon, page 1 the features icon, page 2 the settings icon.
        binding = MainBinding(
            null, root,
            root.findViewById<ImageView>(R.id.main_menu_btn),
            root.findViewById<ImageView>(R.id.main_home_btn),
            root.findViewById<ImageView>(R.id.main_setting_btn),
            root.findViewById<ViewPager>(R.id.main_viewpager),
            root as ConstraintLayout
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        val pager = b.imagePager
        pager.offscreenPageLimit = 2
        pager.adapter = ChildFragmentAdapter(childFragmentManager)
        val listener = PageChangeListener(this, 0)
        pager.addOnPageChangeListener(listener)
        listener.onPageSelected(pager.currentItem)
        b.rightArrow.setOnClickListener { pager.currentItem = 0 }
        b.leftArrow.setOnClickListener { pager.currentItem = 1 }
        b.closeImage.setOnClickListener { pager.currentItem = 2 }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
