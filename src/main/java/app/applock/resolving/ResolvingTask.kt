package app.applock.resolving

import android.graphics.SurfaceTexture
import android.hardware.Camera
import app.lock.AppInfo
import app.lock.AppInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import model.IntruderPhoto
import watcher.SettingsWatcher
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * The intruder selfie: after too many failed unlocks of [packageName], takes a photo with the
 * front camera and stores it in the intruder history. Launched through ScopeLauncher.
 */
@Suppress("DEPRECATION")
class ResolvingTask(
    private val watcher: SettingsWatcher,
    private val packageName: String,
    private val owner: AppState,
) : (Continuation<Unit>) -> Any? {

    private val block: suspend () -> Unit = { run() }

    override fun invoke(completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        val jpeg = withContext(Dispatchers.Main) { takePicture() } ?: return
        val file = withContext(Dispatchers.IO) {
            val dir = File(owner.context.filesDir, "intruder").apply { mkdirs() }
            File(dir, "${System.currentTimeMillis()}.jpg").apply { writeBytes(jpeg) }
        }
        val app = AppInfoRepository.getAppInfo(packageName) ?: AppInfo(packageName, packageName)
        ResolvingItemInsertJob(owner, app, IntruderPhoto(file.path)).insert()
    }

    /** JPEG bytes from the front camera, or null when there is none or it fails. */
    private suspend fun takePicture(): ByteArray? {
        val info = Camera.CameraInfo()
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: return null
        val camera = try {
            Camera.open(id)
        } catch (e: RuntimeException) {
            return null
        } ?: return null
        return try {
            camera.setPreviewTexture(SurfaceTexture(0))
            camera.startPreview()
            suspendCancellableCoroutine { cont ->
                camera.takePicture(null, null) { data, _ -> if (cont.isActive) cont.resume(data) }
            }
        } catch (e: Exception) {
            null
        } finally {
            camera.release()
        }
    }
}
