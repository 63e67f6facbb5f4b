package f2;

import android.content.Context;

import androidx.room.RoomDatabase;

/** RoomDatabase.Builder under its R8 name, made as Room.databaseBuilder makes it. */
public class b0_2 extends RoomDatabase.Builder<RoomDatabase> {
    @SuppressWarnings("unchecked")
    public b0_2(Context context, Class<?> klass, String name) {
        super(context, (Class<RoomDatabase>) klass, name);
    }
}
