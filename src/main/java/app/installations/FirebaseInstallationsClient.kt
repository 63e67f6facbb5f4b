package app.installations

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallationsApi

/** Installation id and auth token from Firebase Installations. */
class FirebaseInstallationsClient(private val api: FirebaseInstallationsApi) : InstallationsSource {
    /** The current auth token, refreshed only when it has expired. */
    fun getToken(): Task<InstallationToken> =
        api.getToken(false).continueWith { InstallationToken(it.result.token) }

    fun getId(): Task<String> = api.id
}
