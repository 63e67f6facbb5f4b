package sources

import androidx.lifecycle.LiveData
import androidx.lifecycle.k_2

/** A Room table's LiveData (RoomTrackingLiveData under its R8 name): forwards [source]'s values while observed. */
class ValueSource(source: LiveData<*>) : k_2(source)
