package app.powersave.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.battery4.BatteryListener
import app.powerconfig.BatteryConfig
import app.powerconfig.PowerMode
import app.scan.model.AppManagers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** State of the power saving screen: the power config as the monitor publishes it, and the mode list. */
class PowerSaveViewModel : ViewModel() {
    val monitor: BatteryListener = AppManagers.powerSaver
    val config = MutableStateFlow<BatteryConfig?>(null)
    val currentConfig: LiveData<BatteryConfig> = config.filterNotNull().asLiveData()
    /** The modes to list, sent again on every config change so the mode in use is re-marked. */
    val schedule: LiveData<List<PowerMode>> = currentConfig.map { PowerMode.values().toList() }

    init {
        viewModelScope.launch { PowerSaveCollector(this@PowerSaveViewModel).run() }
    }
}
