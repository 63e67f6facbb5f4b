package appwall

import ads.mediation.AppWallAdResult
import app.db.tasks.AdError2
import model.AppWallData

/**
 * One load of the in-house app wall: [callback] hears how it went; once the server answered,
 * [data] holds the wall's items and [result] what the callback made of them.
 */
interface AppWallRequest {
    val callback: AppWallLoadCallback
    var data: AppWallData?
    var result: AppWallAdResult?
}

/** Told how an app wall load ended: [onSuccess] turns the loaded request into the ad result. */
interface AppWallLoadCallback {
    fun onError(error: AdError2)

    fun onSuccess(request: AppWallRequest): Any?
}
