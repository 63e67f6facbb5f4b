package com.example.antivirus.applock.clean.database

import android.app.Application
import app.data.entity.CleanedTimeEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseHelperTest {
    @Test
    fun mainDatabaseOpensAndKeepsACleanedTimeRow() = runBlocking {
        DatabaseHelper.initialize(RuntimeEnvironment.getApplication())
        val dao = DatabaseHelper.instance!!.cleanedTimeDao()

        // Id 0 lets the database generate the key.
        val id = dao.insert(CleanedTimeEntity(0, "com.example.cleaned", 1_700_000_000_000L))

        assertEquals(listOf(CleanedTimeEntity(id.toInt(), "com.example.cleaned", 1_700_000_000_000L)), dao.getAll())
    }
}
