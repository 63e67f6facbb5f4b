package app.viewmodel

import android.app.Application
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.files.BigFileInfo
import app.lock3.LoadingState
import app.model.DuplicateHeaderItem
import app.model.DuplicateItem
import app.model.DuplicatePhotoGroup
import app.model.DuplicatePhotoItem
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The similar-photo screen: finds the pictures that are stored more than once (same size and same
 * bytes), lists them group by group with a header, keeps the check marks and deletes the checked
 * photos.
 */
class DuplicateViewModel(application: Application) : AndroidViewModel(application) {

    /** Header and photo-group rows, in pairs; rewritten on every check change. */
    val listState = MutableLiveData<List<DuplicateItem>>()
    val listLive: LiveData<List<DuplicateItem>> = listState
    val isLoading = MutableLiveData(LoadingState.Loading)
    /** The select-all switch; setting it checks every photo but the first of each group, or none. */
    val isSelected = MutableLiveData<Boolean>()
    /** The photo the user tapped, to show its details. */
    val selectedPhotoLive = MutableLiveData<DuplicatePhotoItem>()
    val deletedCount = MutableLiveData(0)

    val hasSelection: LiveData<Boolean> = listState.map { rows -> groups(rows).any { g -> g.photos.any { it.isChecked } } }
    val allSelected: LiveData<Boolean> = listState.map { rows ->
        val all = groups(rows)
        all.isNotEmpty() && all.all { g -> g.photos.drop(1).all { it.isChecked } }
    }
    val scanResults: LiveData<Int> = listState.map { rows -> groups(rows).sumOf { it.photos.size } }
    val scanFinished: LiveData<Boolean> = isLoading.map { it == LoadingState.Done }

    private val selectAllObserver = Observer<Boolean> { checked -> checkAll(checked == true) }

    init {
        isSelected.observeForever(selectAllObserver)
        viewModelScope.launch {
            val groups = withContext(Dispatchers.IO) { findDuplicates() }
            publish(groups)
            isLoading.value = LoadingState.Done
        }
    }

    fun appContext(): Context = getApplication<Application>()

    fun selectedItems(): List<DuplicatePhotoItem> = groups(listState.value).flatMap { g -> g.photos.filter { it.isChecked } }

    /**
     * Deletes the checked photos through [activity] (which asks for consent where the system
     * requires it) and drops them from the list. True when the deletion went through, so the
     * result can be shown.
     */
    suspend fun isResultReady(activity: BaseActivity): Boolean {
        val selected = selectedItems()
        if (selected.isEmpty() || !activity.deleteFiles(selected.map { it.photo.path })) return false
        val paths = selected.mapTo(HashSet()) { it.photo.path }
        publish(groups(listState.value).map { g -> g.copy(photos = g.photos.filter { it.photo.path !in paths }) }.filter { it.photos.size > 1 })
        deletedCount.value = (deletedCount.value ?: 0) + selected.size
        return true
    }

    private fun checkAll(checked: Boolean) {
        val current = groups(listState.value)
        if (current.isEmpty()) return
        publish(current.map { g -> g.copy(photos = g.photos.mapIndexed { i, p -> p.copy(isChecked = checked && i > 0) }) })
    }

    private fun publish(groups: List<DuplicatePhotoGroup>) {
        listState.value = groups.flatMap { g ->
            listOf(DuplicateHeaderItem(g.id, g.photos.count { it.isChecked }, g.photos.size), g)
        }
    }

    private fun groups(rows: List<DuplicateItem>?): List<DuplicatePhotoGroup> = rows.orEmpty().filterIsInstance<DuplicatePhotoGroup>()

    /** Images of equal size are compared by their MD5; groups of two or more identical files remain. */
    private fun findDuplicates(): List<DuplicatePhotoGroup> {
        val images = ArrayList<BigFileInfo>()
        val columns = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DISPLAY_NAME
        )
        appContext().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)?.use { c ->
            while (c.moveToNext()) {
                val path = c.getString(1) ?: continue
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(c.getLong(0).toString()).build()
                images += BigFileInfo(0, c.getLong(2), c.getLong(3) * 1000, c.getString(4) ?: File(path).name, path, uri.toString())
            }
        }
        var nextId = 0L
        return images.filter { it.size > 0 }.groupBy { it.size }.values.filter { it.size > 1 }.flatMap { sameSize ->
            sameSize.groupBy { md5(it.path) }.filterKeys { it != null }.values.filter { it.size > 1 }
        }.map { files ->
            DuplicatePhotoGroup(nextId++, files.sortedBy { it.date }.mapIndexed { i, f -> DuplicatePhotoItem(f, i > 0) })
        }
    }

    private fun md5(path: String): String? = runCatching {
        val digest = MessageDigest.getInstance("MD5")
        File(path).inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    }.getOrNull()

    override fun onCleared() {
        isSelected.removeObserver(selectAllObserver)
    }
}
