/*
 * After a one-second wait, steps progressLive from 0 to 90 in tens, once per second.
 */
package app.junk

import kotlinx.coroutines.delay

suspend fun ProgressCoroutine(viewModel: JunkCleanViewModel) {
    var i = 0

    delay(1000)
    while (true) {
        viewModel.progressLive.value = i * 10
        if (++i >= 10) {
            return
        }
        delay(1000)
    }
}
