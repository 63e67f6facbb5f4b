/*
 * Shows a full-screen dialog with five notification toggle rows and a close icon, backed by a
 * settings view model. Tapping a row flips that row's flag in the state held by the view model's
 * stateHolder. It then saves the state through SettingsStateHolder.save and writes it back to that
 * LiveData. Each of the five per-row switch LiveData is observed with a
 * NotificationSwitchListener, which pushes the Boolean into the matching row. The binding exists
 * only between onCreateView and onDestroyView, and every binding!! here depends on being called
 * inside that window.
 */
package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.antivirus.settings.AntivirusSettingsViewModel
import app.applock.ui.DialogFactory
import app.base.BaseFullScreenDialogFragment
import drarotor.ui.LiveDataObserver as FunctionObserver
import app.bigfile.ui2.FragmentArgsProvider
import app.databinding2.SettingsMoreBaseBinding
import app.settings.SettingsStateHolder
import com.eliteantivirus.booster.applock.R

class NotificationSettingsDialog : BaseFullScreenDialogFragment(), View.OnClickListener {

    /**
     * Internal so NotificationSwitchListener can reach the rows. It is null outside the view's
     * lifetime, so reading it then throws at the !!.
     */
    internal var binding: SettingsMoreBaseBinding? = null
    private val argsProvider = FragmentArgsProvider<Any>(this, 6)
    /**
     * Resolves argsProvider() only on first access and casts the result to ViewModelStoreOwner,
     * throwing ClassCastException if it is not one. NONE skips locking, so that first access must
     * come from a single thread.
     */
    private val lazyOwner = lazy(LazyThreadSafetyMode.NONE) { argsProvider() as ViewModelStoreOwner }

    /**
     * The view model lives in lazyOwner's store, not in this dialog's own store, because kind 0 of
     * ViewModelStoreProvider reads that owner's viewModelStore. Extras and factory come from the
     * owner when it implements HasDefaultViewModelProviderFactory. Otherwise empty extras and this
     * fragment's own factory are used.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy = createViewModelLazy(
        AntivirusSettingsViewModel::class,
        ViewModelStoreProvider(lazyOwner, 0) as () -> ViewModelStore,
        {
            (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notification_settings, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        // Observers tied to viewLifecycleOwner are already removed by the time this runs.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All six views report to onClick, which picks the action by comparing the tapped view by
        // identity.
        binding!!.thirdItem.setOnClickListener(this)
        binding!!.secondItem.setOnClickListener(this)
        binding!!.fourthItem.setOnClickListener(this)
        binding!!.firstItem.setOnClickListener(this)
        binding!!.iconView.setOnClickListener(this)
        binding!!.fifthItem.setOnClickListener(this)

        // Observing with viewLifecycleOwner limits updates to the time the binding is set. The
        // index given to NotificationSwitchListener picks the row: 0 second, 1 fourth, 2 first, 3
        // third, 4 fifth. Each pairing here must match that mapping.
        val viewModel = getViewModel()
        viewModel.secondItemSwitch.observe(viewLifecycleOwner, FunctionObserver(17, NotificationSwitchListener(this, 0)))
        val viewModel2 = getViewModel()
        viewModel2.fourthItemSwitch.observe(viewLifecycleOwner, FunctionObserver(17, NotificationSwitchListener(this, 1)))
        val viewModel3 = getViewModel()
        viewModel3.firstItemSwitch.observe(viewLifecycleOwner, FunctionObserver(17, NotificationSwitchListener(this, 2)))
        val viewModel4 = getViewModel()
        viewModel4.thirdItemSwitch.observe(viewLifecycleOwner, FunctionObserver(17, NotificationSwitchListener(this, 3)))
        val viewModel5 = getViewModel()
        viewModel5.fifthItemSwitch.observe(viewLifecycleOwner, FunctionObserver(17, NotificationSwitchListener(this, 4)))
    }

    /**
     * The first call builds or fetches the view model, which also resolves lazyOwner.
     */
    fun getViewModel(): AntivirusSettingsViewModel {
        return this.viewModelLazy.value
    }

    /**
     * Each row branch reads the current flag, treats missing state as true, and negates it. So
     * true becomes false, false becomes true, and a null state yields false. The object held by
     * the LiveData is changed in place, saved, and then reassigned so observers are notified. With
     * a null state nothing is saved and null is set again.
     */
    override fun onClick(v: View) {
        if (v === binding!!.secondItem) {
            val stateLiveData = getViewModel().stateHolder
            val value = stateLiveData.stateLiveData.value
            val newValue = !(value?.second_item ?: true)
            if ((stateLiveData.stateLiveData.value?.second_item ?: true) != newValue) {
                val copy = stateLiveData.stateLiveData.value
                if (copy != null) {
                    copy.second_item = newValue
                    SettingsStateHolder.save(copy)
                }
                // LiveData's value setter must run on the main thread, where click callbacks are
                // delivered.
                stateLiveData.stateLiveData.value = copy
            }
        } else if (v === binding!!.fourthItem) {
            // This branch and the ones after it repeat the second-item toggle, save and republish
            // for fourth_item, first_item, third_item and fifth_item.
            val stateLiveData2 = getViewModel().stateHolder
            val value2 = stateLiveData2.stateLiveData.value
            val newValue2 = !(value2?.fourth_item ?: true)
            if ((stateLiveData2.stateLiveData.value?.fourth_item ?: true) != newValue2) {
                val copy2 = stateLiveData2.stateLiveData.value
                if (copy2 != null) {
                    copy2.fourth_item = newValue2
                    SettingsStateHolder.save(copy2)
                }
                stateLiveData2.stateLiveData.value = copy2
            }
        } else if (v === binding!!.firstItem) {
            val stateLiveData3 = getViewModel().stateHolder
            val value3 = stateLiveData3.stateLiveData.value
            val newValue3 = !(value3?.first_item ?: true)
            if ((stateLiveData3.stateLiveData.value?.first_item ?: true) != newValue3) {
                val copy3 = stateLiveData3.stateLiveData.value
                if (copy3 != null) {
                    copy3.first_item = newValue3
                    SettingsStateHolder.save(copy3)
                }
                stateLiveData3.stateLiveData.value = copy3
            }
        } else if (v === binding!!.thirdItem) {
            val stateLiveData4 = getViewModel().stateHolder
            val value4 = stateLiveData4.stateLiveData.value
            val newValue4 = !(value4?.third_item ?: true)
            if ((stateLiveData4.stateLiveData.value?.third_item ?: true) != newValue4) {
                val copy4 = stateLiveData4.stateLiveData.value
                if (copy4 != null) {
                    copy4.third_item = newValue4
                    SettingsStateHolder.save(copy4)
                }
                stateLiveData4.stateLiveData.value = copy4
            }
        } else if (v === binding!!.fifthItem) {
            val stateLiveData5 = getViewModel().stateHolder
            val value5 = stateLiveData5.stateLiveData.value
            val newValue5 = !(value5?.fifth_item ?: true)
            if ((stateLiveData5.stateLiveData.value?.fifth_item ?: true) != newValue5) {
                val copy5 = stateLiveData5.stateLiveData.value
                if (copy5 != null) {
                    copy5.fifth_item = newValue5
                    SettingsStateHolder.save(copy5)
                }
                stateLiveData5.stateLiveData.value = copy5
            }
        } else if (v === binding!!.iconView) {
            // The icon view acts as the close control.
            dismiss()
        }
    }

    companion object {
        val factory = DialogFactory(13, 0)
    }
}
