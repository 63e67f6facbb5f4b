package com.example.processmanager.db

import android.content.Context
import androidx.room.RoomDatabase
import util.DatabaseBuilders

/**
 * The process database: which apps were stopped and when, so the CPU cooler and the memory booster
 * can pass over apps stopped a moment ago.
 */
abstract class DatabaseHelper : RoomDatabase() {
    abstract fun processInfoDao(): ProcessInfoDao

    companion object {
        @Volatile
        @JvmStatic
        var instance: DatabaseHelper? = null

        /** Opens the database once; later calls keep the first instance. */
        @JvmStatic
        fun initialize(context: Context) {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = DatabaseBuilders.databaseBuilder(
                            context.applicationContext, DatabaseHelper::class.java, "core_process_manager_db"
                        ).fallbackToDestructiveMigration().build()
                    }
                }
            }
        }
    }
}
