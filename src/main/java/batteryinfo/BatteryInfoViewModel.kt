package batteryinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.battery4.BatteryListener
import app.batteryinfo.BatteryInfoLoader
import app.scan.model.AppManagers
import batterydata.BatteryStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** Battery info screen state: the latest reading of the app's battery monitor. */
class BatteryInfoViewModel : ViewModel() {
    val repository: BatteryListener = AppManagers.powerSaver
    val batteryStatus = MutableStateFlow<BatteryStatus?>(null)
    val batteryState: LiveData<BatteryStatus> = batteryStatus.filterNotNull().asLiveData()

    init {
        viewModelScope.launch { BatteryInfoLoader(this@BatteryInfoViewModel).invoke(this) }
    }
}
