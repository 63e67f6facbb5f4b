package clipboard.monitor

import app.viewmodel.BaseRxPresenter
import kotlinx.coroutines.CoroutineDispatcher

/** The clipboard detail screen's model: it loads one clip and deletes it in [scope]. */
class ClipboardDetailViewModel : BaseRxPresenter() {
    class Dispatchers(val io: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO)

    val dispatchers = Dispatchers()
}
