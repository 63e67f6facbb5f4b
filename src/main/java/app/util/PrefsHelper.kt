/*
 * Groups static helpers reached through the companion of an abstract node type: typed reads and
 * writes on one shared SharedPreferences, theme-attribute lookup, drawable tinting, view measuring
 * with debug logging, usage-access prompts and integer rounding arithmetic. Every preference
 * helper acts on the lateinit sharedPreferences, which must be assigned before the first read or
 * write. loadPowerConfig and savePowerConfig use the same keys, storing enums by name and
 * rebuilding them with valueOf. measureView logs through logSizeValue and logDisplayDebug, which
 * write only when the display tag is loggable at debug level.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.storage.StorageManager
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.work.d0_2
import app.ads.AdHelpers
import app.appbar.ScreenHostAdapter
import app.features.ui.MainItemType
import app.features.ui.RoundedPosition
import permission.PermissionGuide
import app.host.AppPermissionHolder
import app.host.PermissionManager
import app.host.ServiceHost
import com.bumptech.glide.lastIndex
import com.eliteantivirus.booster.applock.R
import com.google.android.gms.ads.AdError
import androidx.core.graphics.drawable.DrawableCompat as TintCompat
import androidx.customview.poolingcontainer.callPoolingContainerOnRelease
import app.powerconfig.BatteryConfig
import power.DeviceSettings as BrightnessConfig
import app.powerconfig.PowerMode
import androidx.core.graphics.drawable.DrawableCompat as DrawableWrapping
import wrappers.BigFileVideosScreenBase
import wrappers.NonSerializableWrapper
import wrappers.SerializableWrapper
import java.io.Serializable
import java.lang.reflect.Method
import java.math.RoundingMode
import kotlin.math.abs

/**
 * Subclasses supply a label, an enabled flag, child nodes and prefixed or suffixed copies; the
 * companion helpers need no instance.
 */
abstract class PrefsHelper {

    abstract fun getLabel(): String
    abstract fun isEnabled(): Boolean
    abstract fun getChildren(): Array<PrefsHelper>
    abstract fun withPrefix(prefix: String?): PrefsHelper?
    abstract fun withSuffix(suffix: String?): PrefsHelper?

    companion object {
        // Backing store for every get and put helper below; touching it before it is assigned
        // throws UninitializedPropertyAccessException.
        lateinit var sharedPreferences: SharedPreferences

        fun logDisplayDebug(msg: String) {
            // Log.isLoggable gates the output, so these messages stay silent unless the tag's
            // level allows DEBUG; logDisplayError below logs without that check.
            if (Log.isLoggable("FIAM.Display", Log.DEBUG)) {
                Log.d("FIAM.Display", msg)
            }
        }

        @JvmStatic
        fun logDisplayInfo(msg: String) {
            if (Log.isLoggable("FIAM.Display", Log.INFO)) {
                Log.i("FIAM.Display", msg)
            }
        }

        // Acts only when the manager reports the query-app-info permission as granted; a missing
        // permission counts as not granted. The host is cast to ScreenHostAdapter, which throws
        // ClassCastException for any other ServiceHost.
        fun requestUsageAccess(k: ServiceHost, appPermission: PermissionManager){
            val usageQueryPermission = appPermission.findPermission("QUERY_APP_INFO_PERMISSION")
            if(usageQueryPermission?.granted==true){
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                val activity = (k as ScreenHostAdapter).viewModel
                // The settings intent and request code 1 are handed to d0_2.F, then finishActivity
                // is called with that same code; the call is skipped when the activity is null.
                d0_2.F(intent, activity, 1)
                activity?.finishActivity(1)
            }
        }

        fun logDisplayError(msg: String) {
            Log.e("FIAM.Display", msg)
        }

        fun logSizeValue(sizeType: String, x: Float, y: Float) {
            logDisplayDebug("$sizeType: ($x, $y)")
        }

        fun logFloatValue(value: Float, floatType: String) {
            logDisplayDebug("$floatType: $value")
        }

        // Both error builders return an AdError carrying the caller's code and message and differ
        // only in the fixed domain string.
        fun mintegralAdError(errorCode: Int, errorMessage: String?): AdError {
            return AdError(errorCode,errorMessage,
                "com.google.ads.mediation.mintegral")
        }

        fun mbridgeAdError(errorCode: Int, errorMessage: String?): AdError{
            return AdError(errorCode,errorMessage, "com.mbridge.msdk")
        }

        // These getters return the stored value, or the default only when the key is absent.
        fun getLongPref(k : String, default: Long) : Long{
            return sharedPreferences.getLong(k, default)
        }

        fun getBooleanPref(k: String, default: Boolean): Boolean {
            return sharedPreferences.getBoolean(k, default)
        }

        fun getStringPref(k: String, default: String): String{
            return sharedPreferences.getString(k,default).toString()
        }

        // Resolves against the context's theme with references followed; returns null when the
        // theme does not define the attribute, so callers choose their own fallback.
        fun resolveThemeAttr(attrRes: Int, context: Context): TypedValue? {
            val outValue = TypedValue()
            return if (context.theme
                    .resolveAttribute(attrRes, outValue, true)
            ) outValue else null
        }

        fun resolveBooleanAttr(context: Context, defaultValue: Boolean, attribute: Int): Boolean {
            val xmlBool = resolveThemeAttr(attribute, context)
            // Falls back to defaultValue both when the attribute is missing and when it resolves
            // to a non-boolean type; a boolean value is true for any nonzero data.
            return if (xmlBool != null && xmlBool.type == TypedValue.TYPE_INT_BOOLEAN) xmlBool.data != 0 else defaultValue
        }

        fun requireThemeAttr(
            context: Context, @AttrRes attrRes: Int, componentName: String
        ): TypedValue {
            val outValue =
                resolveThemeAttr(attrRes, context)
            // A missing attribute is treated as a theme setup error, so this throws
            // IllegalArgumentException naming the component and the attribute's resource name
            // instead of returning null.
            if (outValue == null) {
                throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        componentName, context.resources.getResourceName(attrRes)
                    )
                )
            }
            return outValue
        }

        fun wrapSerializable(f: BigFileVideosScreenBase): BigFileVideosScreenBase {
            // Values already wrapped come back as they are, so wrappers never nest; Serializable
            // values get a SerializableWrapper and all others a NonSerializableWrapper holding
            // them as delegate.
            return if ((f is NonSerializableWrapper) || (f is SerializableWrapper)) {
                f
            } else if (f is Serializable) {
                SerializableWrapper(f)
            } else {
                val wrapper = NonSerializableWrapper()
                wrapper.delegate = f
                wrapper
            }
        }

        // Logs the measured size left by the previous pass, measures again with the given sizes
        // and modes, then logs the new result.
        fun measureView(view: View, width: Int, height: Int, widthMode: Int, heightMode: Int) {
            val x0 = view.measuredWidth
            logSizeValue("\tdesired (w,h)", x0.toFloat(), view.measuredHeight.toFloat())
            // A GONE view is measured with size 0 in both specs, whatever width and height were
            // passed, so it takes no space.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                if (view.visibility == View.GONE) 0 else width, widthMode
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                if (view.visibility == View.GONE) 0 else height, heightMode
            )
            view.measure(widthSpec, heightSpec)
            logSizeValue("\tactual (w,h)", view.measuredWidth.toFloat(), view.measuredHeight.toFloat())
        }

        // AT_MOST in both axes lets the view choose its own size but never exceed width by height.
        fun measureViewDefault(view: View, width: Int, height: Int) {
            measureView(
                view,
                width,
                height,
                View.MeasureSpec.AT_MOST,
                View.MeasureSpec.AT_MOST
            )
        }

        // Adds mod to value and wraps the sum into the range 0 until base, unlike plain % which
        // keeps the dividend's sign: value -3, mod 1, base 5 gives -2 % 5 = -2, then -2 + 5 = 3. A
        // base of 0 throws ArithmeticException.
        fun positiveMod(value: Int, mod: Int, base: Int): Int {
            val newValue = value + mod
            val newMod = newValue % base
            return if (newMod < 0) newMod + base else newMod
        }

        fun findRemovableStoragePath(context: Context): String?{
            try {
                val getVolumeList: Method
                val getRemovable: Method
                val getPath: Method
                // getVolumeList, getPath and isRemovable are reached by reflection; the path of
                // the first volume reporting removable is returned, and null comes back when none
                // is, or when any reflective step throws, after the stack trace is printed.
                val usbMgr = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val storageVolumeClazz = Class.forName("android.os.storage.StorageVolume")
                getVolumeList = usbMgr.javaClass.getMethod("getVolumeList")
                getPath = storageVolumeClazz.getMethod("getPath")
                getRemovable = storageVolumeClazz.getMethod("isRemovable")
                val result = getVolumeList.invoke(usbMgr)
                // A result that is not an array ends the search with null rather than a cast
                // failure.
                val volumes = result as? Array<*> ?: return null
                for (storageVolumeElement in volumes) {
                    val path = getPath.invoke(storageVolumeElement) as String
                    val isRemovable = getRemovable.invoke(storageVolumeElement) as Boolean
                    if (isRemovable) {
                        return path
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        // The settings flag is set before the check, whatever the outcome. Both selector branches
        // do the same thing.
        fun ensureUsageAccess(k: ServiceHost){
            PermissionGuide.isOpeningSettings = true
            val activity = (k as ScreenHostAdapter).selector
            when(activity) {
                // The settings intent goes to d0_2.F with request code 1 only while
                // hasUsageAccessPermission is false; with access already granted nothing is
                // started.
                1 ->{ if(!hasUsageAccessPermission()){
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    d0_2.F(intent, k.viewModel, 1)
                    }
                }
                else -> {
                    if(!hasUsageAccessPermission()){
                            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                            d0_2.F(intent, k.viewModel, 1)
                        }
                }
            }
        }

        // Reads from the shared AppPermissionHolder rather than a passed-in manager; a missing
        // entry or a null granted value counts as not granted.
        fun hasUsageAccessPermission(): Boolean{
            val usageQueryPermission = AppPermissionHolder.getAppPermission()
                .findPermission("QUERY_APP_INFO_PERMISSION")
            return usageQueryPermission?.granted ?: false
        }

        fun pendingIntentFlags(): Int{
            // FLAG_IMMUTABLE is added from API 23 on, where it exists; older releases get
            // FLAG_UPDATE_CURRENT alone, which keeps an existing PendingIntent and replaces its
            // extras.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        }

        fun isSystemApp(appInfo: ApplicationInfo): Boolean {
            // The resource-path check runs only when Build.DEVICE contains the lowercase substring
            // given, compared case-sensitively; a null DEVICE is treated as empty.
            if ((Build.DEVICE ?: "").contains("huawei", false)) {
                try {
                    val method: Method = appInfo.javaClass.getMethod("getResourcePath")
                    method.isAccessible = true
                    // getResourcePath is called reflectively: a path under /system returns true
                    // and one under /data returns false, while any other path or a reflective
                    // failure falls through to the flag test.
                    val resInfo = method.invoke(appInfo, arrayOf<Any>()) as String
                    resInfo.let { path ->
                        if (path.startsWith("/system")) return true else if (path.startsWith(
                                "/data"
                            )
                        ) return false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Otherwise the answer comes from the FLAG_SYSTEM bit of the application flags.
            return appInfo.flags and ApplicationInfo.FLAG_SYSTEM > 0
        }

        fun loadBrightnessConfig(): BrightnessConfig?{
            // -1.0f marks a brightness that was never saved; without it the whole config counts as
            // absent and null is returned even if the other keys exist.
            val brightness = sharedPreferences.getFloat("PREF_CURRENT_MODE_BRIGHTNESS", -1.0f)
            if (brightness == -1.0f) return null

            // The timeout defaults to -1 and both touch flags to false when their keys are
            // missing.
            val screenTimeout = getLongPref("PREF_CURRENT_MODE_SCREEN_TIME_OUT", -1)

            val touchSound = getBooleanPref("PREF_CURRENT_MODE_TOUCH_SOUND", false)
            val touchVibration = getBooleanPref("PREF_CURRENT_MODE_TOUCH_VIBRATION", false)

            // Arguments go in the order brightness, timeout, vibration, sound, which differs from
            // the order the two flags were read.
            return BrightnessConfig(brightness, screenTimeout, touchVibration, touchSound)
        }

        // Each value is written through its own edit and apply, so the writes are not committed as
        // one batch; enums are stored by name so loadPowerConfig can rebuild them with valueOf.
        fun savePowerConfig(config: BatteryConfig){
            // Persist settings
            putStringPref("PREF_CURRENT_POWER_MODE", config.currentPowerMode.name)
            sharedPreferences.edit().putInt("PREF_LOW_BATTERY_LEVEL", config.lowBatteryLevel).apply()
            putStringPref("PREF_POWER_MODE_WHEN_BATTERY_IS_LOW", config.powerModeWhenBatteryIsLow.name)
            putStringPref("PREF_POWER_MODE_WHEN_BATTERY_IS_CHARGING", config.powerModeWhenBatteryIsCharging.name)
            putBooleanPref(
                "PREF_TURN_OFF_LOW_POWER_MODE_WHEN_CHARGING",
                config.shouldTurnOffLowPowerModeWhenBatteryIsCharging
            )
            putBooleanPref(
                "PREF_ENABLE_AUTO_POWER_SAVING",
                config.enableAutomaticPowerSaving
            )
            putLongPref("PREF_SCHEDULE_POWER_MODE_START_TIME", config.schedulePowerModeStartTime)
            putLongPref("PREF_SCHEDULE_POWER_MODE_END_TIME", config.schedulePowerModeEndTime)
            putStringPref("PREF_POWER_MODE_WITHIN_PERIOD", config.powerModeWithinSchedulePeriod.name)
            putStringPref("PREF_POWER_MODE_OUTSIDE_PERIOD", config.powerModeOutsideSchedulePeriod.name)
            putBooleanPref(
                "PREF_ENABLE_SCHEDULE_POWER_SAVING",
                config.enableAutomaticPowerSavingSchedule
            )
        }

        fun putStringPref(k: String, v: String) {
            sharedPreferences.edit().putString(k, v).apply()
        }

        fun putLongPref(k: String, v: Long) {
            sharedPreferences.edit().putLong(k, v).apply()
        }

        fun putBooleanPref(k: String, v: Boolean) {
            // Boolean writes are delegated to AdHelpers.putBooleanPref with the shared preferences
            // instead of an edit made here.
            AdHelpers.putBooleanPref(sharedPreferences, k, v)
        }

        fun runEnterAnimation(animSet: AnimatorSet, animations: ArrayList<Animator>) {
            var totalDuration = 0L
            // totalDuration ends as the latest end time, the largest startDelay plus duration:
            // animations of 100 + 200 and 0 + 250 give 300, and an empty list gives 0.
            for (i in animations.indices) {
                val currentAnim = animations[i]
                totalDuration = (currentAnim.startDelay +
                        currentAnim.duration).coerceAtLeast(totalDuration)
            }
            // Empty animator that lasts until the longest animation has ended.
            val mRevealAnimator = ValueAnimator.ofInt(0, 0)
            mRevealAnimator.duration = totalDuration

            // The filler goes in at index 0 of the caller's own list, so that list grows by one,
            // and playTogether starts every entry at once on animSet.
            animations.add(0, mRevealAnimator)
            animSet.playTogether(animations)
        }

        fun loadPowerConfig(): BatteryConfig {
            // Each missing key falls back to a fixed default, such as 20 for the low-battery
            // level; a stored name that matches no PowerMode constant makes valueOf throw
            // IllegalArgumentException.
            val currentPowerMode =
                PowerMode.valueOf(getStringPref("PREF_CURRENT_POWER_MODE", PowerMode.Current.name))
            val lowBatteryLevel = sharedPreferences.getInt("PREF_LOW_BATTERY_LEVEL", 20)
            val powerModeWhenBatteryIsLow = PowerMode.valueOf(
                getStringPref("PREF_POWER_MODE_WHEN_BATTERY_IS_LOW", PowerMode.MaximumStandby.name)
            )
            val powerModeWhenBatteryIsCharging = PowerMode.valueOf(
                getStringPref("PREF_POWER_MODE_WHEN_BATTERY_IS_CHARGING", PowerMode.Smart.name)
            )
            val shouldTurnOffLowPowerModeWhenBatteryIsCharging =
                getBooleanPref("PREF_TURN_OFF_LOW_POWER_MODE_WHEN_CHARGING", true)
            val enableAutomaticPowerSaving =
                getBooleanPref("PREF_ENABLE_AUTO_POWER_SAVING", false)
            val schedulePowerModeStartTime =
                getLongPref("PREF_SCHEDULE_POWER_MODE_START_TIME", 82800000L)
            val schedulePowerModeEndTime =
                getLongPref("PREF_SCHEDULE_POWER_MODE_END_TIME", 27000000L)
            val powerModeWithinSchedulePeriod = PowerMode.valueOf(
                getStringPref("PREF_POWER_MODE_WITHIN_PERIOD", PowerMode.MaximumStandby.name)
            )
            val powerModeOutsideSchedulePeriod = PowerMode.valueOf(
                getStringPref("PREF_POWER_MODE_OUTSIDE_PERIOD", PowerMode.Smart.name)
            )
            val enableAutomaticPowerSavingSchedule =
                getBooleanPref("PREF_ENABLE_SCHEDULE_POWER_SAVING", false)

            // Positional arguments follow BatteryConfig's constructor order, which matches the
            // read order above.
            return BatteryConfig(
                currentPowerMode,
                lowBatteryLevel,
                powerModeWhenBatteryIsLow,
                powerModeWhenBatteryIsCharging,
                shouldTurnOffLowPowerModeWhenBatteryIsCharging,
                enableAutomaticPowerSaving,
                schedulePowerModeStartTime,
                schedulePowerModeEndTime,
                powerModeWithinSchedulePeriod,
                powerModeOutsideSchedulePeriod,
                enableAutomaticPowerSavingSchedule
            )
        }

        fun setDrawableTint(drawable: Drawable, color: Int) {
            // Color.TRANSPARENT means no tint, so the color filter or tint list is cleared instead
            // of set.
            val hasTint = color != Color.TRANSPARENT
            // True only on API 21 exactly; every other level goes through DrawableCompat.
            val drawableContainerCompat =
                Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
            if (hasTint) {
                if (drawableContainerCompat) {
                    // On API 21 a SRC_IN color filter is used instead of a tint.
                    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                } else {
                    TintCompat.setTint(drawable, color)
                }
            } else {
                if (drawableContainerCompat) {
                    drawable.setColorFilter(null)
                } else {
                    TintCompat.setTintList(drawable, null)
                }
            }
        }

        fun tintDrawable(
            drawable: Drawable?, tint: ColorStateList?, tintMode: PorterDuff.Mode?
        ): Drawable? {
            var drawable = drawable
            // A null drawable is returned as null. With a tint list the drawable is wrapped and
            // mutated and only the tint mode, when given, is set on it; with no tint, releases
            // before API 23 still mutate it in place and return the same object.
            if (drawable == null) {
                drawable = null
            } else if (tint != null) {
                // mutate after wrapping keeps later tint changes off the constant state the
                // drawable shares with other drawables from the same resource.
                drawable = DrawableWrapping.wrap(drawable).mutate()
                if (tintMode != null) {
                    TintCompat.setTintMode(drawable, tintMode)
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                drawable.mutate()
            }
            return drawable
        }

        /** Tells the pooling-container listeners of [view] and its descendants that it is released. */
        fun releasePoolingContainer(view: View) = view.callPoolingContainerOnRelease()

        /**
         * Converts the given dp value to pixels using the screen density, rounded to the nearest pixel.
         */
        fun dpToPx(context: Context, margin: Float): Int {
            val metrics = context.resources.displayMetrics
            // Adding 0.5 before truncating rounds to the nearest pixel for non-negative values: 10
            // dp at density 2.625 is 26.25 + 0.5 = 26.75, giving 26.
            return (margin * metrics.density + 0.5f).toInt()
        }

        fun getDrawableColorStates(drawable: Drawable?): ColorStateList? {
            // A plain ColorDrawable becomes a single-color list; from API 29 a
            // ColorStateListDrawable hands back its own list, and anything else, including null,
            // gives null.
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                drawable is ColorStateListDrawable
            ) {
                drawable.colorStateList
            } else null
        }

        /** A features-grid cell: a corner cell rounds its outer corner, the others stay square. */
        @JvmStatic
        fun setRoundedBackground(view: ViewGroup, type: MainItemType) = setRoundedBackground(
            view,
            when (type) {
                MainItemType.NORMAL_TOP_LEFT -> RoundedPosition.ONLY_TOP_LEFT
                MainItemType.NORMAL_TOP_RIGHT -> RoundedPosition.ONLY_TOP_RIGHT
                MainItemType.NORMAL_BOTTOM_LEFT -> RoundedPosition.ONLY_BOTTOM_LEFT
                MainItemType.NORMAL_BOTTOM_RIGHT -> RoundedPosition.ONLY_BOTTOM_RIGHT
                else -> RoundedPosition.NONE
            }
        )

        @JvmStatic
        fun setRoundedBackground(view: ViewGroup, position: RoundedPosition) {
            when (position) {
                // ALL, NONE and any other position share a plain white background color; the six
                // partial positions each map to their own rounded-corner drawable resource.
                RoundedPosition.ALL -> view.setBackgroundColor(Color.WHITE)
                RoundedPosition.ONLY_TOP_LEFT -> view.setBackgroundResource(R.drawable.features_item_rounded_corners_top_left)
                RoundedPosition.ONLY_TOP_RIGHT -> view.setBackgroundResource(R.drawable.features_item_rounded_corners_top_right)
                RoundedPosition.ONLY_BOTTOM_LEFT -> view.setBackgroundResource(R.drawable.features_item_rounded_corners_bottom_left)
                RoundedPosition.ONLY_BOTTOM_RIGHT -> view.setBackgroundResource(R.drawable.features_item_rounded_corners_bottom_right)
                RoundedPosition.ONLY_RIGHT -> view.setBackgroundResource(R.drawable.features_item_rounded_corners_right)
                RoundedPosition.ONLY_LEFT -> view.setBackgroundResource(R.drawable.features_item_rounded_corners_left)
                RoundedPosition.NONE -> view.setBackgroundColor(Color.WHITE)
                else -> view.setBackgroundColor(Color.WHITE)
            }
        }

        // Integer division with an explicit RoundingMode built on the truncating / and its
        // remainder; a divisor of 0 throws before dividing, and an exact division returns the
        // quotient at once.
        fun divideRounded(p: Int, q: Int, mode: RoundingMode): Int {
            if (q == 0) throw ArithmeticException("/ by zero")

            val div = p / q
            val rem = p - q * div

            if (rem == 0) return div

            // signum is 1 when p and q share a sign and -1 otherwise: shifting p xor q right by 31
            // leaves 0 or -1, and OR with 1 turns that into 1 or -1. It is also the step taken
            // away from zero when rounding moves the result.
            val signum = 1 or (p xor q shr Int.SIZE_BITS - 1)
            val increment: Boolean = when (mode) {
                RoundingMode.UNNECESSARY ->
                    if (rem != 0) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    else false
                RoundingMode.DOWN -> false
                RoundingMode.UP    -> true
                // CEILING moves only positive quotients and FLOOR only negative ones:
                // divideRounded(-7, 2, FLOOR) has div -3, rem -1 and signum -1, so the result is
                // -4.
                RoundingMode.CEILING -> signum > 0
                RoundingMode.FLOOR   -> signum < 0
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP ->
                {
                    val absRem: Int = abs(rem)
                    // Compares |rem| against |q| - |rem|, that is twice the remainder against the
                    // divisor: p 5, q 2 gives div 2, absRem 1 and a tie at 0, which HALF_UP rounds
                    // to 3 while HALF_DOWN and HALF_EVEN keep 2.
                    val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                    if (cmpRemToHalfDivisor == 0) {
                        mode == RoundingMode.HALF_UP ||
                                mode == RoundingMode.HALF_EVEN && div and 1 != 0
                    } else cmpRemToHalfDivisor > 0
                }
                else -> throw AssertionError()
            }
            return if (increment) div + signum else div
        }

        fun log2Rounded(x: Int, mode: RoundingMode): Int {
            // Base-2 logarithm of a positive int under the given rounding; zero or negative x
            // fails require with IllegalArgumentException.
            require(x > 0) { "x ($x) must be > 0" }
            when (mode) {
                RoundingMode.UNNECESSARY -> {
                    // Only exact powers of two need no rounding.
                    if (!(x > 0 && (x - 1 and x) == 0)) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                }
                // The floor log is the index of the highest set bit: x 5 has 29 leading zeros, so
                // 31 - 29 = 2.
                RoundingMode.FLOOR, RoundingMode.DOWN -> return Int.SIZE_BITS - 1 - Integer.numberOfLeadingZeros(x)
                // Using x - 1 keeps exact powers of two in place: x 5 gives 32 -
                // numberOfLeadingZeros(4) = 32 - 29 = 3, while x 4 gives 32 -
                // numberOfLeadingZeros(3) = 32 - 30 = 2.
                RoundingMode.CEILING, RoundingMode.UP -> return Int.SIZE_BITS - Integer.numberOfLeadingZeros(x - 1)
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    val cmp = (-0x4afb0ccd ushr leadingZeros) - x
                    val logFloor: Int = Int.SIZE_BITS - 1 - leadingZeros
                    // Only the sign of cmp matters: ushr 31 leaves its sign bit, so the floor log
                    // is raised by 1 exactly when cmp is negative.
                    return logFloor + (cmp ushr Int.SIZE_BITS - 1)
                }
                else -> throw AssertionError()
            }

            // Reached only from the UNNECESSARY branch once x has passed the power-of-two check,
            // so the floor log is exact: x 8 gives 3.
            return Int.SIZE_BITS - 1 - Integer.numberOfLeadingZeros(x)
        }
    }
}
