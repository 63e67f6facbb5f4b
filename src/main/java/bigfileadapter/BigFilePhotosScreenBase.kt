package bigfileadapter

import app.bigfile.BigFileViewModel

/** A big-file media list screen (photos or videos) as its [app.bigfile.ui.BigFileAdapter] sees it. */
interface BigFilePhotosScreenBase {
    val fileListViewModel: BigFileViewModel
}
