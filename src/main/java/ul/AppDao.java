package ul;

import androidx.room.RoomDatabase;

import storage.AppInfoDao;

/** The app_info DAO under its R8 name: its database, and info, the DAO's queries. */
public final class AppDao {
    public final RoomDatabase database;
    public final AppInfoDao info;

    public AppDao(AppInfoDao info) {
        this.info = info;
        this.database = info.database;
    }
}
