package app.storage

typealias LocalDatabase = androidx.room.RoomDatabase
