package j2

import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias e_2 = SupportSQLiteOpenHelper

/** SupportSQLiteOpenHelper.Configuration under its R8 field names a..e. */
class c_2(configuration: SupportSQLiteOpenHelper.Configuration) {
    @JvmField val a = configuration.context
    @JvmField val b = configuration.name
    @JvmField val c = configuration.callback
    @JvmField val d = configuration.useNoBackupDirectory
    @JvmField val e = configuration.allowDataLossOnRecovery
}

/** SupportSQLiteOpenHelper.Factory under its R8 name: c is create. */
interface d_2 : SupportSQLiteOpenHelper.Factory {
    fun c(configuration: c_2): e_2

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        c(c_2(configuration))
}
