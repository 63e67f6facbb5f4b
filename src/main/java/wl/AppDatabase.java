package wl;

import androidx.room.RoomDatabase;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import storage.AdRequestParams;
import storage.AppInfoDao;

/** The scan database (app_info, ignore_risk) under its R8 name: dao reads app_info, getDao() is the white list. */
public abstract class AppDatabase extends RoomDatabase {
    public final ul.AppDao dao = new ul.AppDao(new AppInfoDao(this));

    public abstract AdRequestParams scanResultDao();

    public AdRequestParams getDao() {
        return scanResultDao();
    }

    public Flow<List<String>> safeApps() {
        return scanResultDao().safeApps();
    }
}
