package app.applock.resolving

import app.applock.resolving.AppState.Companion.toAppInfo
import com.example.applocker.db.DatabaseHelper
import f2.c0_2
import model.AppLockInfo
import o.d_2

class ResolvingItemDeleteJob(
    private val owner: AppState,
    private val entry: AppLockInfo,
) {
    suspend fun delete() {
        val item = owner.toAppInfo(entry.entity)
        // Throws NullPointerException if DatabaseHelper has no instance yet.
        val database = DatabaseHelper.instance!!
        val dao = database.getFileDao()
        val packageName = item.packageName
        val roomDatabase = dao.db as c0_2
        // Bind the package name and run the delete statement in a transaction
        roomDatabase.b()
        val statement = (dao.deleteStatement as d_2).c()
        // A null package name goes through a separate call on the statement rather than the string
        // one.
        if (packageName == null) {
            statement.T(1)
        } else {
            statement.o(1, packageName)
        }
        // The outer finally runs even if the inner block throws, so l always receives the
        // statement taken above.
        try {
            roomDatabase.c()
            // k runs after D and p whether or not D throws.
            try {
                statement.D()
                roomDatabase.p()
            } finally {
                roomDatabase.k()
            }
        } finally {
            (dao.deleteStatement as d_2).l(statement)
        }
    }
}
