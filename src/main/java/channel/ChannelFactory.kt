package channel

import android.app.NotificationChannel

/** Builds the notification channels NotificationHelper registers (API 26 and later). */
object ChannelFactory {
    /** Loads the factory before the first channel is built; its state lives in the object itself. */
    fun ensureLoaded() = this

    /** A channel with the given id, user-visible name and importance. */
    fun create(channelId: String, name: String, importance: Int): NotificationChannel =
        NotificationChannel(channelId, name, importance)
}
