/*
 * Places the view returned by TabPagerAdapter.homeButtonProvider into button_container. If there
 * is no provider, the container is left as inflated.
 */
package app.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.observers.TabPagerAdapter
import com.eliteantivirus.booster.applock.R

class HomeButtonFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_button_fragment,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val observer = TabPagerAdapter.homeButtonProvider
        if (observer != null){
            val container = view.findViewById<FrameLayout>(R.id.button_container)
            // The provider may return a view that is already attached elsewhere. A view can have
            // only one parent, so it is detached before addView.
            val button = observer() as View
            val parent = button.parent as? ViewGroup
            parent?.removeView(button)
            container.removeAllViews()
            container.addView(button)
        }

    }
}
