package app.db.tasks;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * WorkManager's work-spec table as DatabaseTask kind 0 reads it: that task reads the work specs of
 * its query and hands this the maps keyed by work spec id, which are filled here with each spec's
 * tags (table WorkTag) and progress data (table WorkProgress).
 */
public final class WorkSpecDao {

    public final RoomDatabase database;

    public WorkSpecDao(RoomDatabase database) {
        this.database = database;
    }

    /** Adds to each id's list the tags of that work spec. */
    public void setTagsMap(HashMap<String, ArrayList<String>> tagsById) {
        fill(tagsById, "SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (", false);
    }

    /** Adds to each id's list the progress data of that work spec. */
    public void setLabelsMap(HashMap<String, ArrayList<Data>> progressById) {
        fill(progressById, "SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (", true);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void fill(Map map, String select, boolean data) {
        if (map.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder(select);
        for (int i = 0; i < map.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), map.size());
        int index = 1;
        for (Object id : map.keySet()) {
            if (id == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, (String) id);
            }
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList) map.get(cursor.getString(1));
                if (list != null) {
                    list.add(data ? Data.fromByteArray(cursor.getBlob(0)) : cursor.getString(0));
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }
}
