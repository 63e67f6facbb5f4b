/*
 * Gathers unrelated static helpers in a companion object: theme attributes turned into values and
 * interpolators, JSON parsed into product entries, log tags shaped, notification remote inputs
 * rebuilt from bundles, lenient string formatting, shadow offset syncing, and small factory and
 * mapping functions. Few helpers call each other. resolveMotionEasing relies on matchesCall and
 * parseControlPoint, checkLoadPreconditions on createAdError, logError and logDebug on makeLogTag,
 * and formatMessage on replaceAllParams. State shared with other code is touched through the toast
 * held in ServiceState, the shadow state held by a CpuCoolerListener, and AppManagers.
 */
package app.commonutil

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.InputEvent
import android.view.View
import android.view.ViewParent
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.core.app.RemoteInput
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import model.AlbumItem
import app.antivirus.settings.HomeAction
import app.applock.resolving.AppState as AppLockManager
import app.base.BaseFragment2
import app.host.HostLifecycleObserver
import app.host.LifecycleHost
import app.host.ServiceState
import app.power.dialog.PowerRequestPermissionsDialog
import app.powersave.callbacks.PermissionGrantAction
import app.scan.model.AppManagers
import app.shadow.ShadowConfig
import app.commonutil.ConfigListener
import app.util2.CpuCoolerListener
import app.commonutil.GridConfig
import app.util2.ShadowState
import app.util3.BindingAdapters
import app.view.ViewProps
import app.view.ViewRegistry
import billing.products.ProductEntry
import com.eliteantivirus.booster.applock.R
import com.google.android.gms.ads.AdError
import com.google.android.material.resources.MaterialAttributes
import java.util.WeakHashMap
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

/**
 * Declares three abstract suspend operations for subclasses to implement, each returning an
 * untyped result; the companion helpers do not call them.
 */
abstract class MiscUtils {
    abstract suspend fun execute(): Any?

    abstract suspend fun handleUriEvent(uri: Uri, event: InputEvent): Any?

    abstract suspend fun resolveUri(uri: Uri): Any?

    companion object {
        // Lists the installed apps that are not system apps.
        @JvmStatic
        fun collectUserApps(
            activity: FragmentActivity,
            listner: BaseFragment2?
        ) {
            var tempData = MutableLiveData(false)
            var appDataModel = MutableLiveData(0L)
            var total = MutableLiveData<Any>()
            var apps = ArrayList<Any>()
            var selected = ArrayList<Any>()

            var userApps: MutableList<ApplicationInfo> = mutableListOf()
            val pm: PackageManager = activity.getPackageManager()
            val apps2 = ArrayList<Any>()
            // GET_META_DATA asks the package manager to also fill in each entry's metaData bundle.
            val infos = pm.getInstalledApplications(PackageManager.GET_META_DATA)
            for (info in infos) {
                // The bitwise test keeps an app only when its FLAG_SYSTEM bit is clear, so
                // preinstalled apps that received updates still carry that bit and are left out.
                if (info.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                    userApps.add(info)
                }
            }
            val lockManager: AppLockManager = AppManagers.appLockManager
            // The reload runs after the scan however many user apps were found, including none.
            AppManagers.reload()
        }

        @JvmStatic
        fun loadSecurityQuestions(context: Context): MutableList<String?> {
            // Returns a new mutable copy, so callers can add or remove questions without touching
            // the resource array.
            return context.getResources().getStringArray(R.array.security_questions).toMutableList<String?>()
        }

        @JvmStatic
        fun checkLoadPreconditions(context: Context, instanceId: String?): AdError? {
            // Validates that the context is an Activity.
            if (context !is Activity) {
                val error = "IronSource requires an Activity context to load ads."
                // Code 102 marks a non-Activity context; the caller receives the error as a value
                // instead of an exception.
                return createAdError(102, error)
            }

            // TextUtils.isEmpty treats both null and the empty string as missing, so either one
            // yields code 101; because the Activity check runs first, a non-Activity context with
            // no ID reports 102.
            if (TextUtils.isEmpty(instanceId)) {
                return createAdError(
                    101,
                    "Missing or invalid instance ID."
                )
            }

            // Null means every precondition passed.
            return null
        }

        @JvmStatic
        fun createAdError(code: Int, message: String): AdError {
            // The third argument is the error domain, the same for every error built here.
            return AdError(code, message, "com.google.ads.mediation.ironsource")
        }

        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun resolveIntAttr(context: Context, @AttrRes attrResId: Int, defaultValue: Int): Int {
            // Only a decimal integer is accepted; a missing attribute, a hex integer, a dimension
            // or any other type falls back to defaultValue.
            val typedValue: TypedValue? = MaterialAttributes.resolve(context, attrResId)
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) typedValue.data else defaultValue
        }

        @JvmStatic
        fun resolveMotionEasing(context: Context, @AttrRes attrResId: Int, default: Interpolator): TimeInterpolator {
            val typedValue: TypedValue = TypedValue()
            // Passing true follows references, so typedValue holds the final value; an unresolved
            // attribute returns the caller's default.
            val resolved: Boolean = context.getTheme().resolveAttribute(attrResId, typedValue, true)
            if (!resolved) {
                return default
            }
            // Both an interpolator reference and an inline easing string arrive as TYPE_STRING,
            // because an @interpolator resource resolves to the string of its file path together
            // with its resourceId.
            if (typedValue.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val resourceId: Int = typedValue.resourceId
            // String.valueOf turns a null string into the text "null", which then fails both
            // prefix checks.
            var easing: String = java.lang.String.valueOf(typedValue.string)
            // A string that is neither a bezier curve nor a path names an interpolator resource.
            if (!easing.matchesCall("cubic-bezier") && !easing.matchesCall("path")) {
                return AnimationUtils.loadInterpolator(context, resourceId)
            }
            if (easing.matchesCall("cubic-bezier")) {
                // For "cubic-bezier(0.4,0,0.2,1)" the substring runs from index 13 to one before
                // the closing parenthesis, giving "0.4,0,0.2,1", which splits into four parts.
                val controlPoints: Array<String> = Pattern.compile(",").split(
                    easing.substring(
                        "cubic-bezier".length + 1, easing.length - 1
                    )
                )
                if (controlPoints.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                                + controlPoints.size
                    )
                }
                // The four values are x1, y1, x2, y2 of the curve's two control points, each
                // checked to lie in 0..1.
                return PathInterpolatorCompat.create(
                    parseControlPoint(0, controlPoints),
                    parseControlPoint(1, controlPoints),
                    parseControlPoint(2, controlPoints),
                    parseControlPoint(3, controlPoints)
                )
            } else if (easing.matchesCall("path")) {
                // The text between "path(" and the closing parenthesis is handed to d_2.Q, and the
                // Path it returns becomes the interpolator's curve.
                val path: Path = com.bumptech.glide.d_2.Q(easing.substring("path".length + 1, easing.length - 1))
                return PathInterpolatorCompat.create(path)
            } else {
                throw IllegalArgumentException("Invalid motion easing type: $easing")
            }
        }

        @JvmStatic
        fun parseControlPoint(index: Int, controlPoints: Array<String>): Float {
            // Float parsing trims surrounding whitespace, so "0.4, 0" parses; a non-numeric part
            // throws NumberFormatException.
            val controlPointAsFloat: Float = controlPoints[index].toFloat()
            // Both bounds are inclusive: 0 and 1 pass, while 1.5 or -0.1 throw.
            if (controlPointAsFloat < 0 || controlPointAsFloat > 1) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: "
                            + controlPointAsFloat
                )
            }
            return controlPointAsFloat
        }

        @JvmStatic
        fun String.matchesCall(prefix: String): Boolean {
            // "path(M 0,0 L 1,1)" matches the prefix path, but the bare "path" or "pathX(...)"
            // does not.
            return startsWith("$prefix(") && endsWith(")")
        }

        @JvmStatic
        fun enqueueTask(host: LifecycleHost) {
            // Each call registers a new observer instance, so calling twice for the same host adds
            // two observers.
            host.getLifecycle2().addObserver(HostLifecycleObserver(host))
        }

        @JvmStatic
        fun parseProducts(json: String): ArrayList<ProductEntry?> {
            val result: ArrayList<ProductEntry?> = ArrayList<ProductEntry?>()
            // Malformed JSON in the outer array or in any element makes JSONArray or JSONObject
            // throw JSONException, which leaves the method with no partial list.
            val array: JSONArray = JSONArray(json)
            val size: Int = array.length()
            for (i in 0..<size) {
                val raw: String? = array.getString(i)
                val obj: JSONObject = JSONObject(raw)

                // Parse each field
                val productId: String = obj.optString("productId", "")
                val basePlanId: String = obj.optString("basePlanId", "")
                val productType: String = obj.optString("productType", "")
                val isAutoRenewal: Boolean = obj.optBoolean("isAutoRenewal", false)
                val purchaseState: Int = obj.optInt("purchaseState", 0)
                // Missing fields take defaults instead of throwing: empty strings, false, 0 for
                // purchaseState, and -1 for both times and the price, so -1 can mark an absent
                // value.
                val purchaseTime: Long = obj.optLong("purchaseTime", -1)
                val expiryTime: Long = obj.optLong("expiryTime", -1)
                val billingPeriod: String = obj.optString("billingPeriod", "")
                val formattedPrice: String = obj.optString("formattedPrice", "")
                val priceAmountMicros: Long = obj.optLong("priceAmountMicros", -1)
                val isPremium: Boolean = obj.optBoolean("isPremium", false)

                // Add created object into list
                result.add(
                    ProductEntry(
                        productId,
                        basePlanId,
                        productType,
                        isAutoRenewal,
                        purchaseState,
                        purchaseTime,
                        expiryTime,
                        billingPeriod,
                        formattedPrice,
                        priceAmountMicros,
                        isPremium
                    )
                )
            }
            return result
        }

        @JvmStatic
        fun logError(tag: String, message: String?, error: Exception?) {
            val tag: String? = makeLogTag(tag)
            // isLoggable checks the tag's configured level, which defaults to INFO, so ERROR
            // messages pass unless the tag has been silenced.
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, message, error)
            }
        }

        @JvmStatic
        fun logDebug(tag: String, format: String?, arg: Any?) {
            val tag: String? = makeLogTag(tag)
            // DEBUG is below the default INFO level, so this logs only when the tag's level has
            // been lowered, for example through a system property.
            if (Log.isLoggable(tag, Log.DEBUG)) {
                // The format is applied with exactly one argument.
                Log.d(tag, String.format(format!!, arg))
            }
        }

        // Before API 26 log tags may not exceed 23 characters.
        @JvmStatic
        fun makeLogTag(str: String): String {
            if (Build.VERSION.SDK_INT < 26) {
                val result = LOG_PREFIX + str
                // With the 9-character prefix, a name longer than 14 characters is cut:
                // "TRuntime.ExampleServiceName" (27 characters) keeps its first 23; a shorter
                // result takes the elvis branch and is returned whole.
                return (result.takeIf { it.length > MAX_LOG_TAG_LENGTH } ?: return result)
                    .take(MAX_LOG_TAG_LENGTH)
            }

            return LOG_PREFIX + str
        }

        @JvmStatic
        fun createStrategy(type: Int): BindingAdapters {
            // Any type other than 0 or 1 falls back to GridConfig, the same as 0.
            return when (type) {
                0 -> GridConfig()
                1 -> ConfigListener()
                else -> GridConfig()
            }
        }


        @JvmStatic
        fun drawLine(canvas: Canvas, start: PointF, end: PointF, paint: Paint) {
            canvas.drawLine(start.x, start.y, end.x, end.y, paint)
        }

        @JvmStatic
        fun updateShadowOffset(contentView: View, selectListener: CpuCoolerListener) {
            val holder: ShadowState = selectListener.holder
            val offset: ShadowConfig? = holder.shadow
            // Without a shadow config, or with it disabled, the stored offset is left as it is.
            if (offset == null || !offset.enabled) {
                return
            }

            // Sum the elevations of all ancestor views.
            var function = 0f
            var parent: ViewParent? = contentView.parent
            // The walk stops at the first parent that is not a View, such as the root that owns
            // the window, so the content view's own elevation is not included.
            while (parent is View) {
                val viewMap: WeakHashMap<*, *>? = ViewRegistry.viewMap
                function += ViewProps.elevationOf(parent)
                parent = parent.parent
            }

            val state: ShadowState = selectListener.holder
            // An exact float comparison; refresh fires only when the total changed, so repeated
            // calls on an unchanged hierarchy do nothing.
            if (state.shadowOffset != function) {
                state.shadowOffset = function
                selectListener.refresh()
            }
        }

        @JvmStatic
        fun showDialog(
            activity: FragmentActivity,
            listener: PermissionGrantAction?
        ) {
            // A null listener is replaced with an empty lambda, so the dialog always receives a
            // callable action.
            PowerRequestPermissionsDialog(activity, listener ?: {}).show()
        }
        // Prepended to every tag by makeLogTag.
        private const val LOG_PREFIX = "TRuntime."
        // Tag length limit enforced only below API 26.
        private const val MAX_LOG_TAG_LENGTH = 23
        @JvmStatic
        fun mapFeatureType(albumItem: AlbumItem): HomeAction? {
            // Codes 1 through 17 except 7 map to an action; 7 and any value outside that range
            // give null.
            return when (albumItem.type) {
                1 -> HomeAction.VIRUS
                2 -> HomeAction.APP_MANAGER
                9 -> HomeAction.NOTIFICATION
                10 -> HomeAction.CLEAN_BIGFILE
                14 -> HomeAction.APP_LOCK
                11 -> HomeAction.DUPLICATE_PHOTO
                8 -> HomeAction.WIFI_SECURITY
                6 -> HomeAction.CPU_COOLER
                12 -> HomeAction.AUTO_SCAN
                13 -> HomeAction.AUTO_CLEAN
                4 -> HomeAction.BATTERY_INFO
                17 -> HomeAction.MANAGER_CLIPBOARD
                16 -> HomeAction.FILE_SCAN
                3 -> HomeAction.JUNK_CLEAN
                15 -> HomeAction.PRIVATE_BROWSER
                5 -> HomeAction.MEMORY_BOOTS
                else -> null
            }
        }

        // Replaces each %s with the next argument; leftover arguments are appended in brackets.
        @JvmStatic
        fun String?.formatMessage(vararg args: Any?): String {
            // A null receiver becomes the template "null".
            val template: String = this.toString()
            @Suppress("UNCHECKED_CAST")
            replaceAllParams(args as Array<Any?>)
            // The capacity guesses 16 characters per argument on top of the template.
            var builder: java.lang.StringBuilder? = java.lang.StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0

            while (i < args.size) {
                // Example: "a %s b %s" with the argument 1 gives "a 1 b %s"; with the arguments 1,
                // 2 and 3 it gives "a 1 b 2 [3]".
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) break

                builder!!.append(template, templateStart, placeholderStart)
                builder.append(args[i++].toString())
                // Skips the two characters of the placeholder.
                templateStart = placeholderStart + 2
            }
            builder!!.append(template, templateStart, template.length)

            // Only arguments that found no placeholder reach this bracketed list.
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        private fun replaceAllParams(args: Array<Any?>) {
            for (i in args.indices) {
                val arg = args[i]
                // A null becomes "null"; a toString that throws is logged as a warning and
                // replaced by a marker naming the class, the identity hash in hex and the
                // exception type.
                args[i] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val name = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $name", e)
                        "<" + name + " threw " + e.javaClass.name + ">"
                    }
                }
            }
        }

        @JvmStatic
        fun toRemoteInputs(bundles: Array<Bundle?>?): Array<RemoteInput?>? {
            // A null array maps to null, while an empty array gives an empty result.
            if (bundles == null) {
                return null
            }
            val remoteInputs = arrayOfNulls<RemoteInput>(bundles.size)
            for (i in bundles.indices) {
                val bundle = bundles[i]
                // Each bundle is read by fixed key names; a null element, or a bundle without
                // resultKey, throws NullPointerException.
                val dataTypes = bundle!!.getStringArrayList("allowedDataTypes")
                val allowedDataTypes = HashSet<String>()
                if (dataTypes != null) {
                    for (type in dataTypes) {
                        allowedDataTypes.add(type)
                    }
                }
                // Label, choices and the free-form flag are copied as they are, with getBoolean
                // giving false when the key is absent.
                val builder = RemoteInput.Builder(bundle.getString("resultKey")!!)
                    .setLabel(bundle.getCharSequence("label"))
                    .setChoices(bundle.getCharSequenceArray("choices"))
                    .setAllowFreeFormInput(bundle.getBoolean("allowFreeFormInput"))
                bundle.getBundle("extras")?.let { builder.addExtras(it) }
                // Each listed data type is marked as allowed on the builder.
                allowedDataTypes.forEach { builder.setAllowDataType(it, true) }
                val remoteInput: RemoteInput? = builder.build()
                remoteInputs[i] = remoteInput
            }
            return remoteInputs
        }

        /** Dismiss any displayed toast.  */
        @JvmStatic
        fun dismissToast() {
            // Reads the toast shared through ServiceState; a null one means nothing is showing.
            val toast: Toast? = ServiceState.toast
            if (toast != null) {
                toast.cancel()
            }
            // Clearing the field after cancel means a second call finds nothing to cancel.
            ServiceState.toast = null
        }
    }
}
