package d3

import android.content.Intent

/**
 * A constraint tracker fed by a broadcast (WorkManager's broadcast-receiver constraint tracker, R8
 * name): SystemEventReceiver id 1 hands it each broadcast through [f].
 */
abstract class d_2 {
    abstract fun f(intent: Intent)
}
