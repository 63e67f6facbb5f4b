/*
 * Holds an abstract base that pairs empty, overridable progress and status hooks with abstract
 * curve-sampling and reflection lookups, plus a companion of static helpers used across junk
 * cleaning, overlay permission, icon tinting, text spans, insets and sizing. The junk helpers form
 * a pipeline: mapToFileItems turns CacheItems into JunkFileInfo, buildCategory groups those by
 * CacheType into a JunkCategory with derived check flags, updateSelection reapplies saved choices,
 * and filterChecked flattens categories back to the checked items. requestOverlayPermission
 * launches the system settings screen with request code 7, and finishPermissionActivity finishes
 * that same code once the grant shows up. createInterpolator is the factory that picks a concrete
 * BindingAdapters subclass from a kind number and the sample count.
 */
package app.util3

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import model.ApkEntity
import app.applock.ui.ScreenBridge
import app.base.BaseActivity
import app.base.Measurement
import app.base.SizeUnit
import iap.IapLauncher
import app.billing.ui.LinkColorSpan
import cpuitems.CpuAppItem
import app.data.entity.ActionRecordEntity
import app.data.entity.IgnoreFileCleanEntity
import app.features.Prefs
import app.flow.ClickSpan
import app.host.AppPermissionHolder
import app.host.DialogHost
import app.host.PermissionManager
import app.host.ServiceState
import app.junk.JunkCategory
import app.junk.JunkItem
import app.junk.JunkItem2
import app.zenbebex.CacheItem
import app.zenbebex.CacheType
import app.zenbebex.JunkFileInfo
import app.view.ViewAttachListener
import com.eliteantivirus.booster.applock.R
import com.google.android.gms.ads.AdError
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import db.CheckState
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.hypot
import ui.insets.Edges
import ui.insets.InsetsApplier
import ui.insets.InsetsListener
import ui.insets.Margins

/**
 * Hooks declared open have empty bodies, so a subclass overrides only the ones it needs; the
 * abstract sampling and reflection members must all be implemented.
 */
abstract class BindingAdapters : t0.m1_2 {

    open fun onStatusChanged(status: Int) {}

    open fun onStatusChangedAt(status: Int, value: Long) {}

    open fun onStarted(value: Long) {}

    open fun onPaused(value: Long) {}

    open fun onReset() {}

    open fun onError(code: Int) {}

    open fun onProgress(status: Int, current: Long, total: Long) {}

    open fun onResumed(value: Long) {}

    open fun onStopped(value: Long) {}

    override fun a() {}

    override fun b() {}

    open fun registerComponents(
        context: Context,
        glide: com.bumptech.glide.Glide,
        registry: com.bumptech.glide.Registry
    ) {}

    open fun onCompleted() {}

    open fun onReceived(value: `do`.w1_2) {}

    /**
     * Returns one sampled value at position t, while the fill methods below return nothing and
     * write into the caller's array instead.
     */
    abstract fun valueAt(t: Double): Double

    abstract fun fillValues(t: Double, values: DoubleArray)

    abstract fun fillFloatValues(t: Double, values: FloatArray)

    abstract fun namesOf(type: Class<*>): Array<String>

    abstract fun fillSlopes(t: Double, slopes: DoubleArray)

    abstract fun sampleTimes(): DoubleArray

    abstract fun accepts(type: Class<*>): Boolean

    abstract fun methodFor(type: Class<*>, field: Field): Method

    abstract fun constructorOf(type: Class<*>): Constructor<*>

    abstract fun buildPath(start: Float, end: Float, path: lg.t_2)

    companion object {

        /** The row's APK path, empty for the header row. */
        @JvmStatic
        @JvmName("pathOrEmptyOf")
        fun getPathOrEmpty(item: cpuitems.CpuAppItem): String = item.pathOrEmpty

        // Builds a new ApkEntity on each call with the fixed path "path/installed" and empty or
        // null other fields.
        @JvmStatic
        inline fun getInstalledPath(): ApkEntity {
            return ApkEntity("", "path/installed", null, "", "", false)
        }

        @JvmStatic
        inline fun filterChecked(list: List<JunkCategory>): ArrayList<JunkItem2> {
            // Category order and item order are kept, so the result lists checked items category
            // by category.
            val arrayList = ArrayList<JunkItem2>()
            list.forEach { chainCategory ->
                arrayList.addAll(chainCategory.items)
            }
            val filterList = ArrayList<JunkItem2>()
            arrayList.forEach { chainFile ->
                if (chainFile.isChecked) filterList.add(chainFile)

            }
            return filterList
        }

        // Same shape as getInstalledPath, differing only in the fixed path "path/not-installed".
        @JvmStatic
        inline fun getNotInstalledPath(): ApkEntity {
            return ApkEntity("", "path/not-installed", null, "", "", false)
        }

        @JvmStatic
        inline val CpuAppItem.pathOrEmpty: String
            get() {
                val apk = this.appEntity
                // A null appEntity and a null path both give the empty string.
                return apk?.path ?: ""
            }

        @JvmStatic
        inline fun BaseActivity.requestOverlayPermission() {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // If building the package Uri throws, the plain settings intent without a package is
            // used.
            val permissionIntent = try {
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.fromParts("package", packageName, null)
                )
            } catch (unused: Exception) {
                intent
            }
            // Request code 7 is the one finishPermissionActivity passes to finishActivity, so the
            // two must keep the same number.
            startActivityForResult(permissionIntent, 7)
        }

        @JvmStatic
        inline val View.isRtl: Boolean
            get() {
                // The value 1 is View.LAYOUT_DIRECTION_RTL, so every other direction reads as
                // false.
                return this.layoutDirection == 1
            }

        @JvmStatic
        inline val isOverlayPermissionGranted: Boolean
            get() = AppPermissionHolder.getAppPermission().isOverlayGranted

        @JvmStatic
        inline val shouldShowIapFlow: Boolean
            get() {
                val isPurchased = IapLauncher.getInstance().isPremium()
                // Defaults to enabled when the preference was never written, and is always false
                // once the user is premium.
                val shouldShowIapFlow1 = Prefs.sharedPreferences.getBoolean("ENABLE_IAP_FLOW1", true) && !isPurchased
                return if (shouldShowIapFlow1) {
                    val iapCount = com.bumptech.glide.getOpenAppWithIapCount()
                    // True only when the count is above 1 and one past a multiple of 5, so counts
                    // 6, 11 and 16 show the flow while 1, 5 and 7 do not.
                    !((iapCount - 1) % 5 != 0 || iapCount <= 1)
                } else false
            }

        @JvmStatic
        fun finishPermissionActivity(dialogHost: DialogHost, appPermission: PermissionManager) {
            // The host must actually be a ScreenBridge, or the cast throws; nothing happens while
            // the overlay is still not granted.
            if (appPermission.isOverlayGranted) {
                (dialogHost as ScreenBridge).getPresenter()?.finishActivity(7)
            }
        }

        // Only the six listed integers map to modes; every other value returns the caller's
        // fallback, which may be null.
        @JvmStatic
        inline fun toPorterDuffMode(value: Int, fallback: PorterDuff.Mode?): PorterDuff.Mode? = when (value) {
            3 -> PorterDuff.Mode.SRC_OVER
            5 -> PorterDuff.Mode.SRC_IN
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> fallback
        }

        @JvmStatic
        inline fun updateEndIconTint(inputLayout: TextInputLayout, button: CheckableImageButton, colorStateList: ColorStateList?) {
            val drawable = button.drawable
            // When there is no drawable or the colors are not stateful, the button's image is left
            // exactly as it was.
            if (button.drawable != null && colorStateList != null && colorStateList.isStateful) {
                // Layout state followed by the button's own state
                val layoutState = inputLayout.drawableState
                val buttonState = button.drawableState
                // copyOf fills the added slots with zeros, and the arraycopy then overwrites them
                // with the button states.
                val combinedState = layoutState.copyOf(layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, combinedState, layoutState.size, buttonState.size)
                val color = colorStateList.getColorForState(combinedState, colorStateList.defaultColor)
                val wrappedDrawable = rc.k_2.E(drawable).mutate()
                // The resolved color is passed as a single-color ColorStateList, so the icon keeps
                // that one color until this runs again.
                n0.a_2.h(wrappedDrawable, ColorStateList.valueOf(color))
                button.setImageDrawable(wrappedDrawable)
            }
        }

        @JvmStatic
        internal fun requestOverlayIfNeeded(screen: ScreenBridge) {
            // The flag is set before the SDK check, so it becomes true even on API levels below
            // 23, where nothing else happens.
            ServiceState.active = true
            if (Build.VERSION.SDK_INT >= 23) {
                val activity: BaseActivity? = screen.getPresenter()
                // Nothing is sent when the screen is already active or has no presenter.
                if (screen.isActive() || activity == null) {
                    return
                }
                screen.notifyPresenter(activity)
            }
        }

        @JvmStatic
        inline fun applyIconTint(
            inputLayout: TextInputLayout,
            button: CheckableImageButton,
            colorStateList: ColorStateList?,
            mode: PorterDuff.Mode?
        ) {
            var drawable: Drawable? = button.drawable
            if (drawable != null) {
                drawable = rc.k_2.E(drawable).mutate()
                // With a stateful list the color is resolved once for the combined state; a
                // non-stateful or null list is passed through unchanged.
                if (colorStateList != null && colorStateList.isStateful) {
                    // Layout state followed by the button's own state
                    val layoutState = inputLayout.drawableState
                    val buttonState = button.drawableState
                    val combinedState = layoutState.copyOf(layoutState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, combinedState, layoutState.size, buttonState.size)
                    n0.a_2.h(
                        drawable,
                        ColorStateList.valueOf(
                            colorStateList.getColorForState(
                                combinedState,
                                colorStateList.defaultColor
                            )
                        )
                    )
                } else n0.a_2.h(drawable, colorStateList)
                // A null mode leaves the drawable's current tint mode untouched.
                if (mode != null) n0.a_2.i(drawable, mode)

            }
            // The image is reset only when the drawable object changed, avoiding a needless set of
            // the same instance.
            if (button.drawable !== drawable) button.setImageDrawable(drawable)

        }

        @JvmStatic
        inline fun updateSelection(category: JunkCategory, map: Map<String, Boolean>) {
            for (item in category.items) {
                // Items whose file key is missing from the map keep their current checked state.
                if (map.containsKey(item.file.key())) {
                    item.isChecked = map[item.file.key()]!!
                }
            }
            // An empty category counts as all checked, because none of its items is unchecked.
            category.isAllChecked = category.items.none { !it.isChecked }
        }

        // Reverses the byte order of the value.
        @JvmStatic
        inline fun swapColorChannels(color: Int): Int {
            // For example 0x11223344 becomes 0x44332211; ushr keeps the top byte from carrying its
            // sign into the result.
            return ((color and 255) shl 24) or ((color and 16777215.inv()) ushr 24) or
                    ((color and 16711680) ushr 8) or ((color and 65280) shl 8)
        }

        @JvmStatic
        inline fun applyPaddingInsets(
            view: View,
            start: Boolean,
            top: Boolean,
            end: Boolean,
            bottom: Boolean,
            verticalPadding: Boolean,
            horizontalPadding: Boolean
        ) {
            // Forwards the six flags unchanged, so the meaning of each flag is defined by
            // InsetsBindingAdapter.
            insets.InsetsBindingAdapter.applyPaddingInsets(view, start, top, end, bottom, verticalPadding, horizontalPadding)
        }

        @JvmStatic
        inline fun setClickableState(button: CheckableImageButton, listener: View.OnLongClickListener?) {
            val clickable = button.hasOnClickListeners()
            val hadListener = listener != null
            // The button counts as focusable when it has click listeners or the given long-click
            // listener is non-null, though the listener itself is not attached here.
            val focusable = clickable || hadListener

            button.isFocusable = focusable
            button.isClickable = clickable
            button.setPressable(clickable)
            button.isLongClickable = hadListener

            // Accessibility importance follows focusability, so a button with neither kind of
            // listener is hidden from accessibility services.
            button.importantForAccessibility =
                if (focusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        @JvmStatic
        inline fun applyMarginInsets(
            view: View,
            start: Boolean,
            top: Boolean,
            end: Boolean,
            bottom: Boolean,
            verticalMargin: Boolean,
            horizontalMargin: Boolean
        ) {
            insets.InsetsBindingAdapter.applyMarginInsets(view, start, top, end, bottom, verticalMargin, horizontalMargin)
        }

        @JvmStatic
        inline fun SpannableStringBuilder.applyClickSpan(start: Int, end: Int, noinline listener: () -> Unit) {
            // Negative offsets are clamped to 0, but offsets past the text length are passed on as
            // they are.
            setSpan(
                ClickSpan(listener, 1),
                if (start < 0) 0 else start, if (end < 0) 0 else end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        @JvmStatic
        inline fun ConstraintLayout.applyDefaultInsets() {
            // Passes only bottom and horizontalMargin as true, so the layout takes margin insets
            // for those and none for start, top or end.
            applyMarginInsets(this, false, false, false, true, false, true)
        }

        @JvmStatic
        inline fun SpannableStringBuilder.applyColorSpan(
            context: Context,
            color: Int,
            startOffset: Int,
            endOffset: Int
        ) {
            // The color argument goes with the context to j0.i_2.getColor, and whatever that
            // returns is what the span receives.
            val colorSpan = j0.i_2.getColor(context, color)
            setSpan(

                LinkColorSpan(colorSpan, 1),

                if (startOffset < 0) 0 else startOffset,
                if (endOffset < 0) 0 else endOffset,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        @JvmStatic
        public inline fun ByteArray.regionMatches(
            thisOffset: Int,
            other: ByteArray,
            otherOffset: Int,
            length: Int
        ): Boolean {
            // A zero or negative length skips the loop and returns true; offsets are not
            // range-checked, so indexing past either array throws ArrayIndexOutOfBoundsException.
            var i = 0;
            while (i < length) {
                if (get(i + thisOffset) != other[i + otherOffset]) {
                    return false;
                }
                i++;
            } ;
            return true;
        }

        @JvmStatic
        fun requireNonNullReturn(t: Any?) {
            // Returns normally for any non-null value; only null throws, with a message naming
            // component methods.
            if (t === null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        @JvmStatic
        inline fun HashMap<Int, List<CacheItem>>.sumSizes(): Long {
            var total = 0L
            for ((_, items) in entries) {
                // Sums every item of every group; an empty map or empty groups give 0.
                var groupTotal = 0L
                for (item in items) {
                    groupTotal += item.size
                }
                total += groupTotal
            }
            return total
        }

        @JvmStatic
        fun requireNonNullProvides(t: Any?) {
            // Same check as requireNonNullReturn, differing only in a message that names @Provides
            // methods.
            if (t === null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        suspend inline fun SuggestionDatabase.loadSuggestionsForClass(entity: ActionRecordEntity) {
            val className = entity.className
            val query = f2.h0_2.c(1, "SELECT * FROM suggestion_table WHERE class_name == ?")
            // Argument index 1 is filled by T when the class name is null, and otherwise by o with
            // the name.
            if (className == null) query.T(1)
            else query.o(1, className)
            val signal = CancellationSignal()
            val callable = SuggestionQuery(this, query, 1)
            // Runs the query with a fresh CancellationSignal; whether a result came back decides
            // the 1 or 0 passed to JunkCleanState below.
            val result = lr.a_2.g(this.db, signal, callable)
            if (result != null)
                lr.a_2.h(
                    this.db,
                    JunkCleanState(this, entity, 1)
                )
            else {
                lr.a_2.h(
                    this.db,
                    JunkCleanState(this, entity, 0)
                )
            }
        }

        @JvmStatic
        public inline fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // (offset or byteCount) is negative when either value is negative; for example size
            // 10, offset 4 and byteCount 7 throw because 10 − 4 = 6 is less than 7.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        @get:Suppress("MemberVisibilityCanBePrivate")
        inline val Int.scaleTypeOrNull
            get() = when (this) {
                // Values outside the listed ones, including 4 and negatives, give CENTER, so the
                // result is never null.
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }

        @JvmStatic
        inline fun IgnoreFileCleanEntity.toJunkItem(
            application: Application,
            defaultIconMap: HashMap<Int, Drawable>
        ): JunkItem {
            val packageName = this.pkgName
            val filePath = this.filePath
            // The title prefers the file path, then the package name, then the empty string.
            val title = filePath ?: packageName ?: ""
            val name = if (filePath != null) {
                File(filePath).name
            } else {
                // Without a file path, the name is the package-name text after the index eq.m_2.x1
                // returns for "." and 6, or empty when that index is -1.
                if (packageName != null && eq.m_2.x1(packageName, ".", 6) != -1) {
                    val dotIndex = eq.m_2.x1(packageName, ".", 6)
                    packageName.substring(dotIndex + 1)
                } else {
                    ""
                }
            }
            val packageManager = application.packageManager
            // CacheType.valueOf throws IllegalArgumentException when group is not a constant name,
            // and the same lookup runs again when building the result.
            val drawable = when (CacheType.valueOf(group).ordinal) {
                0 -> {
                    try {
                        // Ordinal 0 uses the installed app's icon; a missing package throws, which
                        // is caught and turned into null so the default icon below applies.
                        packageManager.getApplicationIcon(packageName ?: "")
                    } catch (e: Exception) {
                        null
                    }
                }

                1 ->
                    defaultIconMap[R.drawable.junk_folder_file_icon]

                // Ordinals 2 and 4 share the other-file icon, and a key missing from the map gives
                // null, which also falls to the default.
                2 -> defaultIconMap[R.drawable.junk_default_other_file_icon]
                3 -> defaultIconMap[R.drawable.junk_default_download_file_icon]
                4 -> defaultIconMap[R.drawable.junk_default_other_file_icon]
                else -> defaultIconMap[R.drawable.junk_folder_file_icon]
            } ?: j0.i_2.getDrawable(
                application,
                R.drawable.junk_default_other_file_icon
            )!!
            // Each item starts unchecked because the last argument is false.
            return JunkItem(
                CacheType.valueOf(group), title, name, size, drawable, false
            )
        }

        @JvmStatic
        inline fun mapToFileItems(
            iconDefaultMap: HashMap<Int, Drawable>,
            list: List<CacheItem>
        ): ArrayList<JunkFileInfo> {
            // Only these two types get false as the first JunkFileInfo argument; every other type
            // gets true.
            val newOrder =
                arrayListOf(CacheType.OTHER_FILE, CacheType.EMPTY_FOLDER)
            return ArrayList(list.map {
                // The size comes from File.length(), which is 0 for a file that does not exist.
                JunkFileInfo(
                    !newOrder.contains(it.type),
                    it.type,
                    it.file,
                    null,
                    it.file.length(),
                    it.label
                )
            })
        }

        @JvmStatic
        inline fun buildCategory(list: ArrayList<JunkFileInfo>, type: CacheType): JunkCategory? {
            val itemList = list.filter { it.type == type }
            // An item is checked exactly when the file info's isUnchecked is false.
            val chainFiles = itemList.map { JunkItem2(it.type, it, !it.isUnchecked) }
            // A type with no matching items yields null rather than an empty category.
            if (chainFiles.isEmpty()) return null

            val pairList = chainFiles.filter { it.isChecked }

            // The fourth argument is true when nothing is checked and the fifth when everything
            // is; for example 3 items with 1 checked gives false, false and CheckState.SOME.
            return JunkCategory(type, chainFiles, chainFiles.sumOf { it.file.size }, !pairList.any(),
                chainFiles.all { it.isChecked }, false, when {
                    chainFiles.all { it.isChecked } -> CheckState.ALL_CHECK
                    pairList.any() -> CheckState.SOME
                    else -> CheckState.NO_CHECK
                }
            )
        }

        @JvmStatic
        inline val Long.dataSize: Measurement
            get() {
                val k1 = this.toDouble()
                // Units step by 1024, and negative values land in the bytes branch because they
                // are below 1024.
                if (k1 < 1024.0) {
                    return Measurement(k1, SizeUnit.B)
                } else if (k1 >= 1024.0 && k1 < 1048576.0) {
                    return Measurement(k1 / 1024.0, SizeUnit.KB)
                } else if (k1 >= 1048576.0 && k1 < 1.073741824E9) {
                    return Measurement(k1 / 1048576.0, SizeUnit.MB)
                }
                // Anything at or above 1,073,741,824 bytes is given in GB; for example 3,145,728
                // bytes is 3.0 MB from the branch above.
                return Measurement(k1 / 1.073741824E9, SizeUnit.GB)
            }

        /** The byte count in the largest unit that keeps it at least 1, e.g. 1536 is 1.5 KB. */
        @JvmStatic
        fun formatSize(bytes: Long): Measurement = bytes.dataSize

        @JvmStatic
        inline fun createAdError(i: Int, s: String): AdError {
            // Every error built here carries the same fixed domain string with the caller's code
            // and message.
            return AdError(i, s, "com.google.ads.mediation.inmobi")
        }

        @JvmStatic
        inline fun databaseBuilder(
            context: Context,
            klass: Class<*>,
            name: String
        ): f2.b0_2 {
            // Throws before any builder is created whenever eq.m_2.v1 reports true for the name.
            if (eq.m_2.v1(name)) {
                throw IllegalArgumentException(
                    ("Cannot build a database with null or empty name. If you are trying to create an in memory" +
                            " database, use Room.inMemoryDatabaseBuilder")
                )
            }
            return f2.b0_2(
                context, klass,
                name,
            )
        }

        @JvmStatic
        inline fun View.applyInsets(noinline onApply: (View, android.view.WindowInsets, ui.insets.Padding, ui.insets.Margin, Int) -> Unit) {

            // Padding, margins and height are read once at call time and handed to InsetsListener
            // along with onApply.
            val initialPadding = Edges(paddingLeft, paddingTop, paddingRight, paddingBottom)
            // Layout params that are not MarginLayoutParams give all-zero margins.
            val marginParams = layoutParams as? ViewGroup.MarginLayoutParams
            val layoutMargins = if (marginParams == null) Margins(
                0, 0, 0, 0
            ) else
                Margins(
                    marginParams.leftMargin,
                    marginParams.topMargin,
                    marginParams.rightMargin,
                    marginParams.bottomMargin,
                )

            // The view must already have layout params here, since reading height from null params
            // throws.
            val height = layoutParams.height

            setOnApplyWindowInsetsListener(
                InsetsListener(
                    onApply, initialPadding, layoutMargins, height
                )
            )

            // An attached view asks for insets at once; a detached one gets ViewAttachListener(1)
            // instead.
            if (isAttachedToWindow) {
                requestApplyInsets()
                return
            }
            addOnAttachStateChangeListener(ViewAttachListener(1))
        }

        @JvmStatic
        inline fun Int.dpToPx(context: Context): Float {
            val resources = context.resources
            // Scales by display density; for example 16 on a density of 2.0 gives 32.0.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                this.toFloat(),
                resources.displayMetrics
            )
        }

        @JvmStatic
        fun Context?.unwrapActivity(): Activity? {
            return when {
                this is Activity -> this
                // Recurses through base contexts until an Activity appears; a null receiver or a
                // chain that never reaches one gives null.
                this is ContextWrapper -> baseContext.unwrapActivity()
                else -> null
            }
        }

        // A single sample always gives a constant curve.
        @JvmStatic
        public fun createInterpolator(
            kind: Int,
            x: DoubleArray,
            eq: Array<DoubleArray>
        ): BindingAdapters {
            var type: Int = kind
            // One sample overrides any requested kind and forces kind 2.
            if (x.size == 1) {
                type = 2
            }
            // Kind 0 builds z.i_2 from all samples, kind 2 builds z.c_2 from the first sample
            // only, and any other kind builds z.h_2.
            when (type) {
                0 -> {
                    return z.i_2(x, eq)
                }

                2 -> {
                    val m = z.c_2()
                    m.a = x[0]
                    m.b = eq[0]
                    return m
                }

                else -> {
                    val oSCurve = z.h_2()
                    // eq must have at least one row here, because its first row's length sizes the
                    // c array.
                    val len = eq[0].size
                    oSCurve.c = DoubleArray(len)
                    oSCurve.a = x
                    oSCurve.b = eq
                    if (len > 2) {
                        var m1 = 0.0
                        var m2 = 0.0
                        for (index in x.indices) {
                            val y1 = eq[index][0]
                            if (index > 0) hypot(y1 - m1, y1 - m2)
                            m1 = y1
                            m2 = m1
                        }
                    }
                    return oSCurve
                }
            }
        }
    }
}
