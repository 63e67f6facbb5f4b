package cooler.list

import android.view.View
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen

/** The cooler result screen's button clicks ([kind] 0 back, 1 cool); both go to its onClick. */
fun CpuCoolerSelectListener(screen: CPUCoolerResultScreen, kind: Int): View.OnClickListener =
    View.OnClickListener { view -> screen.onClick(view) }
