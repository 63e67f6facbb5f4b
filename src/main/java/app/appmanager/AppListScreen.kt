/*
 * Shows the app list in a RecyclerView, fed by a fragment-scoped AppsViewModel, and lets the user
 * change its sort field and direction by tapping header views. onCreateView inflates the binding
 * and stores it. onActivityCreated then builds the adapter, hooks a scroll-to-top observer onto it
 * and subscribes to six LiveData streams tied to the view lifecycle. onDestroyView undoes the
 * observer registration and drops the binding. Every access to binding here assumes it runs
 * between those two callbacks.
 */
package app.appmanager

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.applock.adapter.AppLockAdapter
import app.databinding2.EmptyFeatureListBinding
import app.base.BaseFragment2
import app.cleaner.ui.UninstallerAppManagerClickListener
import drarotor.ui.LiveDataObserver as ObserverWrapper
import app.enummap.ScreenActionCallback
import app.lock3.AppListViewModel
import app.lock3.AppsViewModel
import app.lock3.SelectedAppsCollector
import app.lock3.SortField

import com.eliteantivirus.booster.applock.R

import app.launcher.CoroutineLauncher

import app.order.SortOrder

class AppListScreen :
    BaseFragment2(),
    View.OnClickListener,
    UninstallerAppManagerClickListener {

    /**
     * Non-null only from onCreateView until onDestroyView, so each binding!! in this class throws
     * outside that window.
     */
    var binding: EmptyFeatureListBinding? = null
    /**
     * Assigned in onActivityCreated, so reading it earlier, including in onDestroyView before that
     * call, throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AppLockAdapter
    /**
     * Cast from the empty-state icon's drawable; a drawable that is not Animatable makes
     * onActivityCreated throw ClassCastException.
     */
    var loadingIndicator: Animatable? = null

    /**
     * Kind 0 reacts only to item moves, by scrolling recyclerView back to position 0; inserts,
     * removals and changes leave the scroll position alone.
     */
    val dataObserver = ObserverDelegate(this, 0)

    val providedValue = lazy(ScreenActionCallback<Any>(this, 9))

    /**
     * Scoped to the activity, so its state, such as started, is shared with other fragments of the
     * same activity; cleanViewModel below lives and dies with this fragment.
     */
    val viewModel: AppListViewModel by activityViewModels()

    val cleanViewModel: AppsViewModel by viewModels()

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        adapter = AppLockAdapter(this)
        // Paired with the unregister in onDestroyView; the observer dereferences binding, so it
        // must not outlive the view.
        adapter.registerAdapterDataObserver(dataObserver)

        loadingIndicator = binding!!.emptyIcon.drawable as Animatable
        val b = binding!!
        // All five views share onClick, which tells them apart by identity.
        listOf(b.emptyText, b.subtitleText, b.titleText, b.buttonText, b.actionIcon)
            .forEach { it.setOnClickListener(this) }
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        // With no item animator, list updates are applied without change animations.
        binding!!.recyclerView.itemAnimator = null
        binding!!.recyclerView.adapter = adapter
        // viewLifecycleOwner removes these observers when the view is destroyed, before binding is
        // set to null.
        cleanViewModel.sortedAppsLive.observe(
            viewLifecycleOwner,
            ObserverWrapper(20, AppListObserver(this, 0)),
        )
        cleanViewModel.selectionLive.observe(
            viewLifecycleOwner,
            ObserverWrapper(20, AppListObserver(this, 1)),
        )
        cleanViewModel.appCount.observe(
            viewLifecycleOwner,
            ObserverWrapper(20, AppListObserver(this, 2)),
        )
        cleanViewModel.sortOrderLive.observe(
            viewLifecycleOwner,
            ObserverWrapper(20, AppListObserver(this, 3)),
        )
        cleanViewModel.sortDirectionLive.observe(
            viewLifecycleOwner,
            ObserverWrapper(20, AppListObserver(this, 4)),
        )
        cleanViewModel.hasSelection.observe(
            viewLifecycleOwner,
            ObserverWrapper(20, AppListObserver(this, 5)),
        )
    }

    /**
     * attachToRoot is false because the fragment manager attaches the root itself; the binding is
     * stored before the root is returned so later callbacks can use it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?) =
        (DataBindingUtil.inflate(
            inflater,
            R.layout.appmanager_app_list_screen,
            container,
            false,
        ) as EmptyFeatureListBinding)
            .also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.unregisterAdapterDataObserver(dataObserver)
        binding = null
    }

    /**
     * Compares the clicked view with the binding's views; a view not in the list falls through and
     * does nothing.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding!!.emptyText   -> {
                val value = viewModel
                // Sets the flag once; if it is already true nothing changes.
                if (!value.started) {
                    value.started = true
                }
                // The collector runs in a coroutine scope tied to this fragment and receives the
                // coroutine as its argument.
                CoroutineLauncher.scopeOf(this).launchTask {
                    SelectedAppsCollector(cleanViewModel, requireActivity() as AppCompatActivity)(this)
                }
            }
            binding!!.buttonText  -> cleanViewModel.setSortOrder(SortField.SIZE)
            binding!!.titleText   -> cleanViewModel.setSortOrder(SortField.NAME)
            binding!!.subtitleText -> cleanViewModel.setSortOrder(SortField.DATE)
            binding!!.actionIcon  -> {
                val dir = cleanViewModel.sortDirection
                // Flips the direction: ASC becomes DESC, while DESC or a null value becomes ASC.
                dir.value = if (dir.value == SortOrder.ASC) SortOrder.DESC else SortOrder.ASC
            }
        }
    }

    companion object {
        const val ZERO_OFFSET = 0
    }
}
