/*
 * Packs several unrelated roles into one class, chosen by the constructor and recorded in variant.
 * The subject, data, owner and flag fields change meaning with each role. Variant 3 registers its
 * own default network callback, and variant 1 builds a Glide registry with flag guarding against
 * reentry. Variants 2 and 6 act as cache editors that lock the owning cache and then complete
 * edits. Variant 4 holds a bounded key map. Each method casts the fields without checking, so
 * calling one that does not match the constructor fails with a ClassCastException.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Trace
import android.util.Log
import androidx.lifecycle.d2_2
import app.callback.DefaultNetworkCallback
import app.crash.BoundedKeyMap
import app.disk.DiskCache
import app.disk.DiskEntry
import app.http.ErrorSuppressingSink
import app.http.HttpCacheEntry
import app.http.HttpDiskCache
import app.io.ByteSink
import app.io.DiscardSink
import app.billing.LifecycleCallbacks
import app.metadata.CrashMetadata
import app.network.ConnectivityListener
import app.network.NetworkMonitor
import app.provider.ValueSupplier
import app.registry.RegistryInitializer
import app.session.ActivityListener
import app.system.ConnectivityManagerSupplier
import app.util3.AppModule
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * One class serving several roles; [variant] tells which one: network monitoring,
 * disk and HTTP cache editing, lazy registry creation or key map storage.
 */
class ConnectivityMonitor : ValueSupplier<Any?>, NetworkMonitor {
    /**
     * abort and commit treat 2 as the disk cache editor and every other value as the HTTP cache
     * editor.
     */
    @JvmField
    var variant: Int

    /**
     * Its meaning depends on the role: whether a default network existed at registration, whether
     * a registry build is in progress, whether an HTTP edit has finished, or whether the key map
     * is large.
     */
    @JvmField
    var flag: Boolean = false

    @JvmField
    val subject: Any?

    @JvmField
    val data: Any?

    @JvmField
    val owner: Any?

    constructor(context: Context, listener: ActivityListener) {
        // The callbacks are registered only when the context is an Activity; for any other
        // context, owner is built but not registered here.
        this.variant = 5
        this.flag = false
        this.owner = LifecycleCallbacks(this, 3)
        this.subject = context
        this.data = listener
        if (context is Activity) {
            val app = context.application
            app.registerActivityLifecycleCallbacks(this.owner as Application.ActivityLifecycleCallbacks)
        }
    }

    constructor(name: String, value: ValueHolder) {
        this.variant = 0
        this.flag = false
        this.subject = name
        this.data = value
        this.owner = null
    }

    constructor(container: Container) {
        this.variant = 0
        this.flag = false
        this.subject = null
        this.data = null
        this.owner = container
    }

    constructor(glide: Glide, modules: List<*>, module: AppModule) {
        this.variant = 1
        this.subject = glide
        this.data = modules
        this.owner = module
    }

    constructor(supplier: ConnectivityManagerSupplier, listener: ConnectivityListener) {
        this.variant = 3
        // The callback is built around this monitor and is later handed to the connectivity
        // manager by register.
        this.owner = DefaultNetworkCallback(this, 1)
        this.data = supplier
        this.subject = listener
    }

    constructor(metadata: CrashMetadata, largeEntries: Boolean) {
        this.variant = 4
        this.owner = metadata
        this.data = AtomicReference<Any?>(null)
        this.flag = largeEntries
        // The map's size argument is 8192 when largeEntries is true and 1024 otherwise, and the
        // reference starts unmarked.
        val keyMap = BoundedKeyMap(if (largeEntries) 8192 else 1024)
        this.subject = AtomicMarkableReference(keyMap, false)
    }

    /**
     * marker is ignored; the call delegates to the two-argument disk cache constructor.
     */
    constructor(cache: DiskCache, entry: DiskEntry, marker: Int) : this(cache, entry)

    constructor(cache: DiskCache, entry: DiskEntry) {
        this.variant = 2
        this.owner = cache
        this.subject = entry
        // A readable entry needs no written-value flags, so data stays null; otherwise there is
        // one flag per cache value.
        if (entry.readable) {
            this.data = null
        } else {
            this.data = BooleanArray(cache.valueCount)
        }
    }

    constructor(cache: HttpDiskCache, entry: HttpCacheEntry) {
        this.variant = 6
        this.owner = cache
        this.subject = entry
        if (entry.readable) {
            this.data = null
        } else {
            // The HTTP entry gets two flags, which match sink indexes 0 and 1.
            this.data = BooleanArray(2)
        }
    }

    override fun register(): Boolean {
        val supplier = this.data as ValueSupplier<*>
        // The supplier is read twice, once for the active network and once more for registration.
        this.flag = (supplier.get() as ConnectivityManager).activeNetwork != null
        // A RuntimeException from registration is logged at warn level when that level is
        // loggable, and false is returned instead of rethrowing.
        try {
            (supplier.get() as ConnectivityManager)
                .registerDefaultNetworkCallback(this.owner as ConnectivityManager.NetworkCallback)
            return true
        } catch (e: RuntimeException) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e)
            }
            return false
        }
    }

    override fun unregister() {
        ((this.data as ValueSupplier<*>).get() as ConnectivityManager)
            .unregisterNetworkCallback(this.owner as ConnectivityManager.NetworkCallback)
    }

    /**
     * Variant 2 hands the work to the disk cache and leaves flag unchanged. The HTTP path fails
     * its check if the edit already finished, aborts only while this is still the entry's editor,
     * and then marks the edit finished.
     */
    fun abort() {
        when (this.variant) {
            2 -> DiskCache.completeEdit(this.owner as DiskCache, this, false)
            else -> {
                val cache = this.owner as HttpDiskCache
                synchronized(cache) {
                    check(!this.flag)
                    if ((this.subject as HttpCacheEntry).currentEditor == this) {
                        cache.completeEdit(this, false)
                    }
                    this.flag = true
                }
            }
        }
    }

    fun commit() {
        when (this.variant) {
            2 -> {
                DiskCache.completeEdit(this.owner as DiskCache, this, true)
                // Unlike abort, the disk cache path marks this editor finished once the commit
                // returns.
                this.flag = true
            }

            else -> {
                val cache = this.owner as HttpDiskCache
                synchronized(cache) {
                    check(!this.flag)
                    // A replaced editor skips completion but is still marked finished, so a second
                    // commit fails the check.
                    if ((this.subject as HttpCacheEntry).currentEditor == this) {
                        cache.completeEdit(this, true)
                    }
                    this.flag = true
                }
            }
        }
    }

    /**
     * Only the entry's current editor acts. If the cache removes on detach, the edit is aborted at
     * once; otherwise the entry is marked orphaned and the edit is left open.
     */
    fun detach() {
        val entry = this.subject as HttpCacheEntry
        if (entry.currentEditor == this) {
            val cache = this.owner as HttpDiskCache
            if (cache.removeOnDetach) {
                cache.completeEdit(this, false)
            } else {
                entry.orphaned = true
            }
        }
    }

    /**
     * Under the cache lock, only the current editor may take the file. For an entry that is not
     * yet readable, value 0 is flagged as written. The cache directory is created if missing, and
     * dirty file 0 is returned.
     */
    fun getFile(): File {
        val cache = this.owner as DiskCache
        return synchronized(cache) {
            val entry = this.subject as DiskEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (this.data as BooleanArray)[0] = true
            }
            val file = entry.dirtyFiles[0]
            cache.directory.mkdirs()
            file
        }
    }

    fun getKeys(): Map<*, *> {
        // Reads the map held in the reference and ignores the mark.
        return ((this.subject as AtomicMarkableReference<*>).reference as BoundedKeyMap).getKeys()
    }

    override fun get(): Any? {
        // flag is true only while an initialization is running, so a nested call fails here
        // instead of recursing.
        if (this.flag) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        Trace.beginSection("Glide registry")
        this.flag = true
        try {
            return RegistryInitializer.initialize(this.subject as Glide, this.data as List<*>, this.owner as AppModule)
        } finally {
            this.flag = false
            Trace.endSection()
        }
    }

    /**
     * Under the cache lock, a finished editor fails the check. The current editor flags the index
     * as written for a new entry and opens that dirty file. A replaced editor, or a file that
     * cannot be opened, gets a DiscardSink instead.
     */
    fun newSink(index: Int): ByteSink {
        val cache = this.owner as HttpDiskCache
        return synchronized(cache) {
            check(!this.flag)
            val entry = this.subject as HttpCacheEntry
            if (entry.currentEditor == this) {
                if (!entry.readable) {
                    // data is null only for readable entries, which this branch skips, so the
                    // non-null assertion holds.
                    val written = this.data as BooleanArray?
                    written!![index] = true
                }
                val file = entry.dirtyFiles[index]
                val sink = try {
                    cache.fileSystem.openSink(file)
                } catch (e: FileNotFoundException) {
                    return DiscardSink()
                }
                // The opened sink is wrapped together with a callback built from the cache and
                // this editor.
                return ErrorSuppressingSink(sink, d2_2(9, cache, this))
            }
            DiscardSink()
        }
    }
}
