package runtime

import android.content.Context
import com.garterix.antivirus.sdk.dao.AntiAppDatabase
import repository.CacheScanRepository
import util.DatabaseBuilders
import virus.scan.BelriLio

/**
 * The app-wide state of the malware lookup: created once by MyApplication and reached through
 * [instance] (AppHelper.getAppInstance()): the scan database (app_info, ignore_risk), the scan
 * records and the cloud lookup client.
 */
class BaseApplication(context: Context) {
    val context: Context = context.applicationContext

    @JvmField
    val sharedInstance: AntiAppDatabase = DatabaseBuilders.databaseBuilder(
        this.context, AntiAppDatabase::class.java, "anti_app_db"
    ).fallbackToDestructiveMigration().build()

    /** The scan database again, under the name the app-scan repository reads the white list by. */
    @JvmField
    val database: AntiAppDatabase = sharedInstance

    @JvmField
    val repository = CacheScanRepository(this.context, sharedInstance.appInfoDao())

    @JvmField
    val queryClient = BelriLio(this.context, repository)

    companion object {
        @JvmField
        var instance: BaseApplication? = null
    }
}
