/*
 * Pairs the junk-cleaning view model with a shared two-decimal formatter, which junk rows and
 * click listeners reach through this controller.
 */
package app.diffcallback

import app.junk.JunkCleanViewModel
import java.text.DecimalFormat
import zennefen.ZenneFenAdapter

class TallaLiaController(junkFileCleanerViewModel: JunkCleanViewModel) :
  ZenneFenAdapter() {
  val viewModel: JunkCleanViewModel = junkFileCleanerViewModel
  val numberFormat = DecimalFormat("#.##")
}
