/*
 * Builds SQLite open helpers from a configuration, rejecting any configuration that has no
 * database name before passing the context, name and callback on to the helper constructor.
 */
package app.scheduling

import android.content.Context
import k2.g_2 as FrameworkOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as OpenHelperFactory

/** Creates open helpers whose database lives in the no-backup directory. */
class DatabaseOpenHelperFactory(
    val context: Context
) : OpenHelperFactory {

    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val openHelper = configuration.callback
        val name = configuration.name
        // A null or an empty name both throw IllegalArgumentException, so no helper is ever built
        // for an unnamed configuration.
        if (name.isNullOrEmpty()) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup " +
                        "directory."
            )
        }
        // The configuration's callback is passed through unchanged, together with two fixed true
        // flags.
        return FrameworkOpenHelper(context, name, openHelper, true, true)
    }

}
