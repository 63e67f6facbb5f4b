package util

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** Room's database builders. */
object DatabaseBuilders {
    /** A builder of the database class [klass] stored under [name]; Room finds the class's _Impl. */
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)
}
