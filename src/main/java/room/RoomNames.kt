package room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper

/** Room's classes under the readable names the database code imports. */
typealias DatabaseSettings = DatabaseConfiguration
typealias OpenCallback = RoomOpenHelper
typealias TableTracker = InvalidationTracker
