package app.util

import com.google.firebase.FirebaseApp

/** The default Firebase app, whose component container hands out the app-wide services. */
object AppRegistry {
    @JvmStatic
    fun getInstance(): FirebaseApp = FirebaseApp.getInstance()
}
