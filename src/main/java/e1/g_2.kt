package e1

import androidx.datastore.core.DataMigration

/**
 * DataStore's migration step (DataMigrationInitializer.runMigrations): each migration that asks to
 * run migrates the data in turn and leaves its cleanUp in [cleanUps].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun g_2(migrations: List<*>, cleanUps: MutableList<suspend () -> Unit>, unused: Any?): suspend (Any?) -> Any? = { start ->
    var data = start
    for (migration in migrations as List<DataMigration<Any?>>) {
        if (migration.shouldMigrate(data)) {
            cleanUps.add { migration.cleanUp() }
            data = migration.migrate(data)
        }
    }
    data
}
