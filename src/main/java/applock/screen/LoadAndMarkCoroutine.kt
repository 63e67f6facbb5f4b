package applock.screen

import com.bumptech.glide.defaultAccountInfo
import com.example.antivirus.applock.clean.database.DatabaseHelper
import app.data.entity.ActionRecordEntity
import extensions.putBooleanPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AlbumItem
import app.suspend.WorkOps26
import app.features.Prefs

 suspend fun loadAndMarkCoroutine(type : Int,viewModel : SuggestionState) {
        val f = ArrayList<AlbumItem>()

        val e = WorkOps26.SHARED_OPS.loadRecords().iterator()
        while (e.hasNext()) {
            val m = e.next()

                val n = AlbumItem(m.type,m.itemId,m.title,m.description,m.hiddenTime,m.priority)

                f.add(n)

        }


        // The bound is checked on every pass; matching items are removed while the scan goes on
        var index :Int
        index = 0
        while (index < f.size) {
            if (f[index].type.toInt() == type) {
                WorkOps26.SHARED_OPS
                val n = f[index]
                // The record is detached from the list before its hidden time is stamped and
                // written back.
                f.remove(n)
                n.hiddenTime = System.currentTimeMillis()
                DatabaseHelper.instance!!.actionRecordDao().update(
                    ActionRecordEntity(
                        n.type,
                        n.itemId,
                        n.title,
                        n.description,
                        n.hiddenTime,
                        n.priority
                    )
                )
            } else {
                ++index
            }
        }
        if (f.isNotEmpty()) {
            // The header entry goes first, so index 3 places the next entry after the header and
            // two records, or at the end when fewer records remain.
            f.add(0, AlbumItem(20, "-1", "", "", null, -1))
            f.add(minOf(3, f.size), defaultAccountInfo())
            // Flips the stored flag each time a non-empty list is built.
            Prefs.sharedPreferences.putBooleanPref(
                "ODER_SUGGEST_ITEM",
                !Prefs.sharedPreferences.getBoolean("ODER_SUGGEST_ITEM", false)
            )
        }

        // The list update runs on the main thread.
        withContext(Dispatchers.Main) {
            updateListCoroutine(viewModel,f)
        }

    }
