package com.example.applocker.applockui.screens.ui.pin

import android.app.Application
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PinLockViewTest {
    @Test
    @Config(application = Application::class)
    fun keypadReportsTheCompletePinOnce() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val pinView = PinLockView(activity)
        val dots = IndicatorDots(activity)
        pinView.attachIndicatorDots(dots)
        val events = ArrayList<String>()
        pinView.setPinLockListener(object : PinLockListener {
            override fun onComplete(pin: String) { events += "complete $pin" }
            override fun onEmpty() { events += "empty" }
            override fun onPinChange(pinLength: Int, intermediatePin: String) { events += "change $intermediatePin" }
        })
        pinView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pinView.layout(0, 0, 1080, 1920)

        fun key(label: String) = (0 until pinView.childCount).asSequence()
            .map { pinView.getChildAt(it).findViewById<TextView>(com.eliteantivirus.booster.applock.R.id.layout_number_item_btn) }
            .first { it != null && it.text == label }
        val delete = (0 until pinView.childCount).asSequence()
            .mapNotNull { pinView.getChildAt(it).findViewById<View>(com.eliteantivirus.booster.applock.R.id.layout_delete_button_ll) }
            .first()

        for (digit in listOf("1", "9", "9")) key(digit).performClick()
        delete.performClick()
        for (digit in listOf("2", "0", "5")) key(digit).performClick()

        assertEquals(listOf("change 1", "change 19", "change 199", "change 19", "change 192", "complete 1920"), events)
        assertEquals(4, dots.childCount)
    }
}
