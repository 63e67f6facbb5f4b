package pager

import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import app.model.IntruderItem
import com.example.antivirus.applock.clean.functions.applock.screens.DetailIntruderScreen

/** Titles the intruder detail screen with the app of the photo on the selected page. */
class IntruderPageCallback(private val screen: DetailIntruderScreen) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val adapter = screen.binding.viewPager.adapter as? ListAdapter<*, *> ?: return
        val item = adapter.currentList.getOrNull(position) as? IntruderItem ?: return
        screen.binding.titleText.text = item.app.name
    }
}
