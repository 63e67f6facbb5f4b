package sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** androidx.sqlite's open helper under the readable names the database code imports. */
typealias DatabaseOpenHelper = SupportSQLiteOpenHelper
typealias HelperConfiguration = SupportSQLiteOpenHelper.Configuration
