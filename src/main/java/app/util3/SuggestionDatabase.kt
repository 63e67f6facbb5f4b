package app.util3

import androidx.room.RoomDatabase

/** The DAO of suggestion_table, as the suggestion helpers see it. */
typealias SuggestionDatabase = storage.EventDao

/** The database the suggestion DAO runs its queries on. */
val SuggestionDatabase.db: RoomDatabase get() = database
