package sql

/** Room's database. */
typealias SqlDatabase = androidx.room.RoomDatabase
