package dao

import androidx.room.RoomDatabase
import app.data.entity.WifiAccessPointSecuredEntity
import app.db.tasks.QueryStatement
import support.InsertionAdapter
import support.UpdateAdapter
import support.column
import support.execute
import support.queryFirst
import support.read
import support.roomQuery
import support.write

/** The DAO of secured_wifi, the access points found secure, by MAC address. */
class SettingsDao {
    lateinit var database: RoomDatabase
    lateinit var insertionAdapter: InsertionAdapter
    lateinit var updateAdapter: UpdateAdapter

    /** "DELETE FROM secured_wifi WHERE mac_address=?" */
    val deleteStatement by lazy { QueryStatement(this, database, 2) }

    suspend fun insertWifiRecordSecured(entity: WifiAccessPointSecuredEntity) {
        database.write { insertionAdapter.insert(entity) }
    }

    /** The record of a MAC address, or null when it was never found secure. */
    suspend fun findWifiRecordSecured(macAddress: String): WifiAccessPointSecuredEntity? = database.read {
        database.queryFirst(roomQuery("SELECT * FROM secured_wifi WHERE mac_address = ? LIMIT 1", macAddress)) {
            WifiAccessPointSecuredEntity(it.getString(it.column("mac_address")))
        }
    }

    suspend fun deleteWifiRecordSecured(macAddress: String) {
        database.write { deleteStatement.execute { it.bindString(1, macAddress) } }
    }
}
