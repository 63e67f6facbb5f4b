package app.bookmark.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.text.TextUtils
import android.util.Patterns
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebViewDatabase
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.database.DatabaseHelper
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base.BaseViewModel
import app.base.EventLiveData as CacheScanRepository
import suggest.fetch.SuggestConfigHolder
import database.BookmarkQueryCallable
import database.FaviconPathCallable
import app.data.entity.MidaFenBookmarkEntity as URL
import app.midafen.MidaFenBookmarkViewItem
import app.midafen.MidaFenWebviewFragment
import app.midafen.WebviewFragmentItem
import app.midafen.WebviewFragmentItem.Companion.withSelected

class BrowserViewModel(application: Application) : BaseViewModel(application) {

    var pendingUrl: String = ""
    /** The page whose touch icon was last matched against the bookmarks, so each page is matched once. */
    var lastIconPageUrl: String? = null

    private val tagPrefix = "WebviewFragment"
    var tabCounter = 0
    val bookmarkSource = SuggestConfigHolder()
    /**
     * Built-in shortcuts with id 0 are never stored. They always lead the grid, and Add More
     * always ends it.
     */
    val youtubeBookmark: MidaFenBookmarkViewItem =   MidaFenBookmarkViewItem(URL(0L, "Youtube", "https://www.youtube.com/", ""), true,  R.drawable.private_browser_youtube_icon)
    val googleBookmark =  MidaFenBookmarkViewItem(URL(0L, "Google", "https://www.google.com/", ""), true, R.drawable.private_browser_chrome_icon)
    val facebookBookmark = MidaFenBookmarkViewItem(URL(0L, "Facebook", "https://www.facebook.com/", ""), true, R.drawable.private_browser_facebook_icon)
    val instagramBookmark = MidaFenBookmarkViewItem( URL(0L, "Instagram", "https://www.instagram.com/", ""), true,  R.drawable.private_browser_instagram_icon)
    val addMoreBookmark = MidaFenBookmarkViewItem(URL(0L, "Add More", "", ""), true, R.drawable.private_browser_add_more_bookmark_icon)
    val isEditMode = MutableLiveData<Boolean>()
    /**
     * Room re-runs this query whenever private_browser_bookmark changes.
     */
    val bookmarks = run {
        val dao = DatabaseHelper.instance!!.getScheduleDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM private_browser_bookmark", 0)
        dao.database.invalidationTracker
            .createLiveData(arrayOf("private_browser_bookmark"), false, BookmarkQueryCallable<List<URL>?>(dao, query, 0))
    }
    /** The bookmark grid: the four default shortcuts, the saved bookmarks, then Add More. */
    val combinedBookmarks = MediatorLiveData<List<MidaFenBookmarkViewItem>>()

    init {
        combinedBookmarks.addSource(bookmarks) {
            // Cancel any running rebuild so an older result cannot be posted after a newer one.
            loadJob?.cancel()
            loadJob = viewModelScope.launch { refreshBookmarks() }
        }
        combinedBookmarks.addSource(isEditMode) {
            loadJob?.cancel()
            loadJob = viewModelScope.launch { refreshBookmarks() }
        }
    }

    val loadUrlEvent = CacheScanRepository<String>()
    val urlState = MediatorLiveData<List<*>?>()
    val historyEvent = CacheScanRepository<Boolean>()
    val newTabEvent = CacheScanRepository<String>()
    val removeEvent = CacheScanRepository<String?>()
    val currentUrl = MutableLiveData<String>()
    val currentUrlLive = currentUrl.map { tag -> tabs.value?.firstOrNull { it.tag == tag }?.url }
    var searchJob: Job? = null
    val urlInput = MutableLiveData<String>()
    val loadingEvent = CacheScanRepository<Boolean>()
    /** Suggestions under the search and address bars; emptied when a text is submitted or the edit is cancelled. */
    val searchSuggestions = CacheScanRepository<List<Any>>()
    /** Whether the tab switcher is shown; showing it snapshots the current tab for its card. */
    val tabSwitcherShown = androidx.lifecycle.f1_2<Boolean>()
    /** Whether the tab grid is visible inside the switcher. */
    val tabListShown = androidx.lifecycle.f1_2<Boolean>()
    /** True when the home page opens out of a tab card, false when it shrinks into one. */
    val openedFromTab = androidx.lifecycle.f1_2<Boolean>()
    /** Tag of the tab to grow out of its card in the switcher. */
    val openTabEvent = CacheScanRepository<String?>()
    /** Tag of the tab that was open when the switcher came up, to shrink into its card. */
    val lastTabTag = CacheScanRepository<String?>()
    /** Tag of the tab to clear and leave for the home page. */
    val currentTabAction = CacheScanRepository<String?>()
    /** Tag of the tab whose media is paused while the switcher has focus. */
    val focusedTabTag = CacheScanRepository<String?>()
    /** True asks for the add-bookmark dialog. */
    val addBookmarkEvent = CacheScanRepository<Boolean>()
    /** The search bar's text; set again when the bar loses focus so its observers refresh. */
    val pageSearchState = androidx.lifecycle.f1_2<String>()
    val showWebEvent = CacheScanRepository<Boolean>()
    val tabs = MutableLiveData<MutableList<WebviewFragmentItem>?>()
    val tabsLive = tabs.map { it?.size }
    /**
     * Stays -1 when the current tag matches no tab.
     */
    val selectedIndex = MediatorLiveData<Int>().apply {
        addSource(currentUrl) { updateSelectedIndex() }
        addSource(tabs) { updateSelectedIndex() }
    }

    init {
        @Suppress("UNCHECKED_CAST")
        urlState.addSource(bookmarkSource.config.h as androidx.lifecycle.LiveData<List<*>?>) { urlState.value = it }
    }

    private val favoriteState = MutableLiveData<Boolean>()
    private val bookmarkState = MutableLiveData<Boolean>()
    private val errorState = MutableLiveData<Boolean>()
    private val tabState = MutableLiveData<Boolean>()
    private var loadJob: Job? = null
    /** The running bookmark-grid rebuild; a new one cancels it first. */
    var job: Job?
        get() = loadJob
        set(value) { loadJob = value }

    /** Stores [bookmark] in private_browser_bookmark. */
    suspend fun insert(bookmark: URL) = insertBookmark(this, bookmark)

    // Rebuilds the bookmark grid from the default shortcuts and the saved bookmarks.
    suspend fun refreshBookmarks() {
        val bookmarkList = bookmarks.value ?: return
        val editMode = isEditMode.value ?: false
        // With no saved bookmarks there is nothing to edit, so edit mode is switched off. Setting
        // it on Main fires the isEditMode source while combinedBookmarks is observed, which
        // cancels this job and starts a fresh refresh.
        if (bookmarkList.isEmpty() && editMode) {
            withContext(Dispatchers.Main) {
                isEditMode.value = false
            }
        }
        // Built off the main thread; bookmarkList publishes the grid on Main.
        withContext(Dispatchers.Default) {
            bookmarkList(this, this@BrowserViewModel, bookmarkList, editMode)
        }
    }

    fun setPagesForUrlItems(items: List<MidaFenBookmarkViewItem>) {
        combinedBookmarks.value = items
    }

    // Deletes the favicon file once no saved bookmark refers to it any more.
    suspend fun deleteFaviconIfUnused(bookmark: URL) {
        val path = bookmark.faviconPath
        val dao = DatabaseHelper.instance!!.getScheduleDao()
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM private_browser_bookmark WHERE favicon_path=?", 1)
        if (path == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, path)
        }
        val signal = CancellationSignal()
        // The signal lets cancelling the calling coroutine abort the query.
        val count: Int = CoroutinesRoom.execute(dao.database, false, signal, BookmarkQueryCallable(dao, query, 1))
        // The file is removed only when no saved row still points at this path.
        if (count == 0) {
            val file = File(bookmark.faviconPath)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    suspend fun updateBookmarkFavicon(bookmark: URL) {
        val dao = DatabaseHelper.instance!!.getScheduleDao()
        CoroutinesRoom.execute(dao.database, true, FaviconPathCallable(dao, bookmark.faviconPath, bookmark.id))
    }

    fun openNewTab() {
        loadingEvent.value = false
        // Tags are "WebviewFragment0", "WebviewFragment1", and so on. The counter only grows, so
        // tags stay unique for this view model.
        newTabEvent.value = "$tagPrefix${tabCounter++}"
        showWebEvent.value = true
    }


    /** Leaves the current tab for the home page (through [currentTabAction]). */
    fun goHome() {
        currentTabAction.value = currentUrl.value
    }

    /** Forgets the closed tabs: an empty tab list and tags counted from 0 again. */
    fun clearTabs() {
        if (!tabs.value.isNullOrEmpty()) tabs.value = mutableListOf()
        tabCounter = 0
    }

    fun updateSelectedIndex() {
        val currentTabs = tabs.value ?: return

        var index = -1
        for (i in currentTabs.indices) {
            if (currentTabs[i].tag == currentUrl.value) {
                index = i
                break
            }
        }

        this.selectedIndex.value = index
    }

    override fun onCleared() {
        super.onCleared()
        val context = getApplication<Application>()
        val cookieManager = CookieManager.getInstance()
        val apiVersion = Build.VERSION.SDK_INT

        // With a null callback, removal runs asynchronously. flush then writes the cookie store to
        // disk.
        cookieManager.removeAllCookies(null)
        cookieManager.removeSessionCookies(null)
        cookieManager.flush()

        WebStorage.getInstance().deleteAllData()

        // Below API 26 WebView keeps its own form data, so it is cleared here as well.
        if (apiVersion < 26) {
            WebViewDatabase.getInstance(context).clearFormData()
        }
    }

    fun search(query: String) {
        searchJob?.cancel()
        // Only the latest search is kept. Earlier ones are cancelled.
        searchJob = viewModelScope.launch {
            loadUrl(query)
        }
    }

    fun loadUrl(url: String) {
        val pattern: Pattern = Patterns.WEB_URL
        val matcher: Matcher = pattern.matcher(url)

        val finalUrl =
            if (matcher.matches()) {
                if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    "https://$url"
                } else {
                    url
                }
            } else {
                "https://www.google.com/search?q=${Uri.encode(url)}"
            }

        urlInput.value = finalUrl
        openUrl(finalUrl)
    }

    /** Opens [url] in the current tab, adding a tab first when there is none. */
    fun openUrl(url: String) {
        if (currentUrl.value.isNullOrEmpty()) openNewTab()
        loadUrlEvent.value = url
    }

    /** Deletes a saved bookmark, and its favicon file once no other bookmark uses it. */
    suspend fun removeBookmark(bookmark: URL) {
        DatabaseHelper.instance!!.getScheduleDao().delete(bookmark)
        deleteFaviconIfUnused(bookmark)
    }

    fun selectTab(item: WebviewFragmentItem) {
        val newUrl = item.tag
        if (this.currentUrl.value != newUrl) {
            val currentTabs = this.tabs.value
            if (currentTabs != null) {
                val updatedTabs = ArrayList(currentTabs)
                val idx = updatedTabs.indexOf(item)
                // Read before tabs and currentUrl change, so this is still the old selection's
                // index and is used to clear its selected flag.
                val curIdx = this.selectedIndex.value
                if (curIdx != null && curIdx != -1) {
                    updatedTabs[curIdx] = updatedTabs[curIdx].withSelected(false)
                }
                if (idx != -1) {
                    updatedTabs[idx] = updatedTabs[idx].withSelected(true)
                    this.tabs.value = updatedTabs
                }
            }
            // Set after tabs, so selectedIndex is recomputed from the updated list and then again
            // for the new tag.
            this.currentUrl.value = newUrl!!
        }

        val urlString = item.url
        // A blank or about:blank tab is just shown. Otherwise its tag is sent so that tab's page
        // gets loaded.
        if (TextUtils.isEmpty(urlString) || TextUtils.equals(urlString, "about:blank")) {
            this.loadingEvent.value = false
            this.showWebEvent.value = true
        } else {
            this.loadingEvent.value = false
            this.loadUrlEvent.value = newUrl!!
        }
    }


    fun updateAddButton() {
        val bookmarksSize = combinedBookmarks.value?.size ?: return
        // A size of 5 is the four default shortcuts plus Add More, meaning no saved bookmarks, so
        // edit mode is forced off instead of toggled.
        if (bookmarksSize == 5) {
            isEditMode.value = false
        } else{
            val editMode = isEditMode.value ?: false
            isEditMode.value = !editMode
        }
    }

    fun removeTab(item: WebviewFragmentItem) {
        this.removeEvent.value = item.tag!!

        val currentTabs = this.tabs.value
        if (currentTabs != null) {
            val position = currentTabs.indexOf(item)
            val updatedTabs = ArrayList(currentTabs)
            updatedTabs.removeAt(position)

            // Only when the current tab is removed does the selection move: to the tab before it,
            // or to the new first tab if the first was removed. Removing the only tab leaves
            // currentUrl unchanged.
            if (this.currentUrl.value != null && this.currentUrl.value == item.tag) {
                if (position > 0) {
                    this.currentUrl.value = updatedTabs[position - 1].tag!!
                    updatedTabs[position - 1] = updatedTabs[position - 1].withSelected(true)
                } else if (position == 0 && updatedTabs.isNotEmpty()) {
                    this.currentUrl.value = updatedTabs[0].tag!!
                    updatedTabs[0] = updatedTabs[0].withSelected(true)
                }
            }

            this.tabs.value = updatedTabs
        }
    }

    fun updateTab(fragment: MidaFenWebviewFragment) {
        val currentTabs = this.tabs.value
        if (currentTabs != null) {
            var updatedItem: WebviewFragmentItem? = null
            for (item in currentTabs) {
                if (item.tag == fragment.tag) {
                    updatedItem = item
                    break
                }
            }

            val index = currentTabs.indexOf(updatedItem)
            if (index != -1) {
                val newItem = WebviewFragmentItem(
                    fragment.tag,
                    fragment.title,
                    fragment.currentUrl,
                    fragment.previewBitmap,
                    fragment.favicon,
                    if (updatedItem == null) false else updatedItem.isSelected
                )
                val updated = ArrayList(currentTabs)
                updated[index] = newItem
                this.tabs.value = updated

                // When the page URL changed and this tab is current, the same tag is assigned
                // again so currentUrlLive re-maps and reads the new URL from the updated tabs.
                if (!TextUtils.equals(updatedItem?.url, fragment.currentUrl)) {
                    if (this.currentUrl.value == fragment.tag) {
                        this.currentUrl.value = fragment.tag!!
                    }
                }
            }
        }
    }
}
