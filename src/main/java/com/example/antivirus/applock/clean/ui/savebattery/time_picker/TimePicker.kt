package com.example.antivirus.applock.clean.ui.savebattery.time_picker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.antivirus.applock.clean.ui.savebattery.time_picker.looping_layout_manager.LoopingLayoutManager

/**
 * Hour and minute wheels that turn without end; the row in the middle is the chosen time. When a
 * wheel comes to rest the listener gets the time as milliseconds since midnight.
 */
class TimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val rowHeight = (40 * resources.displayMetrics.density).toInt()
    private val hours = wheel(24)
    private val minutes = wheel(60)
    private var listener: ((Long) -> Unit)? = null

    var hour = 0
        private set
    var minute = 0
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(hours, LayoutParams(rowHeight * 2, rowHeight * VISIBLE_ROWS))
        addView(TextView(context).apply {
            text = ":"
            setTextColor(Color.parseColor("#1F2937"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        })
        addView(minutes, LayoutParams(rowHeight * 2, rowHeight * VISIBLE_ROWS))
        setDefaultTime(0L)
    }

    fun setListener(listener: (Long) -> Unit) {
        this.listener = listener
    }

    /** Turns the wheels to [millisOfDay] without telling the listener. */
    fun setDefaultTime(millisOfDay: Long) {
        hour = ((millisOfDay / HOUR_MILLIS) % 24).toInt()
        minute = ((millisOfDay / MINUTE_MILLIS) % 60).toInt()
        hours.scrollToPosition(hour - VISIBLE_ROWS / 2)
        minutes.scrollToPosition(minute - VISIBLE_ROWS / 2)
    }

    val timeMillis: Long
        get() = hour * HOUR_MILLIS + minute * MINUTE_MILLIS

    private fun wheel(size: Int): RecyclerView = RecyclerView(context).apply {
        layoutManager = LoopingLayoutManager(RecyclerView.VERTICAL)
        adapter = NumberAdapter(size, rowHeight)
        LinearSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) onWheelStopped()
            }
        })
    }

    private fun centreValue(wheel: RecyclerView): Int? {
        val centre = wheel.height / 2
        var best: Int? = null
        var bestDistance = Int.MAX_VALUE
        for (i in 0 until wheel.childCount) {
            val child = wheel.getChildAt(i)
            val distance = Math.abs((child.top + child.bottom) / 2 - centre)
            if (distance < bestDistance) {
                bestDistance = distance
                best = wheel.getChildAdapterPosition(child)
            }
        }
        return best?.takeIf { it != RecyclerView.NO_POSITION }
    }

    private fun onWheelStopped() {
        centreValue(hours)?.let { hour = it }
        centreValue(minutes)?.let { minute = it }
        listener?.invoke(timeMillis)
    }

    private class NumberAdapter(val size: Int, val rowHeight: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#1F2937"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
            }
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = String.format("%02d", position)
        }
    }

    companion object {
        const val VISIBLE_ROWS = 3
        const val HOUR_MILLIS = 3_600_000L
        const val MINUTE_MILLIS = 60_000L
    }
}
