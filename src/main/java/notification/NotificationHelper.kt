/*
 * Builds and posts custom-layout notifications from RemoteViews, with two ready-made ones: a
 * battery-info prompt and a blocked-call summary with a row of app icons. The show functions fill
 * a RemoteViews, build a two-activity PendingIntent and call postNotification. That function runs
 * buildNotification, registers the channel through ensureChannel on API 26+, checks the
 * notification permission on API 33+, then either posts directly or routes through the
 * side-channel handler. The only shared state it touches is f1_2.g, created lazily under the lock
 * f1_2.f.
 */
package notification

import channel.ChannelFactory

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.util.PrefsHelper

import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatteryActivity
import com.example.antivirus.applock.clean.functions.drarotor.DraroTorActivity
import com.example.antivirus.applock.clean.services.SuperAntivirusService

import app.scan.model.AppManagers

import i0.a1_2
import i0.d1_2
import i0.f1_2
import i0.z0_2

import model.AppInfo
import app.model.AppSettings as CpuCoolerListener

object NotificationHelper {

    /**
     * Sets the icon, badge number and custom content view on every call, but applies the
     * PendingIntent, showWhen and priority only when they are non-null, so passing null keeps
     * NotificationCompat's defaults. On API 33 and above the decorated custom-view style is added,
     * so the system draws its own header around the RemoteViews.
     */
    fun buildNotification(
        context: Context,
        channelId: String,
        iconRes: Int,
        number: Int,
        pendingIntent: PendingIntent?,
        showWhen: Boolean?,
        priority: Int?,
        views: RemoteViews
    ): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(iconRes)
        builder.setNumber(number)
        builder.setCustomContentView(views)
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent)
        }
        if (showWhen != null) {
            builder.setShowWhen(showWhen)
        }
        if (priority != null) {
            builder.setPriority(priority)
        }
        if (Build.VERSION.SDK_INT >= 33) {
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }
        return builder
    }

    /**
     * On API 26+ the channel comes from z0_2.i. Only when that yields null is a new one built
     * through ChannelFactory from the id, name and number; postNotification passes its importance
     * as number. The result is handed to z0_2.a with manager only on API 26+, so below that level
     * a created object is dropped.
     */
    fun ensureChannel(
        context: f1_2,
        channelId: String,
        name: String,
        number: Int
    ) {
        val sdk = Build.VERSION.SDK_INT
        val manager = context.b
        val channel = if (sdk >= 26) {
            val channel: NotificationChannel? = z0_2.i(manager, channelId)
            channel
        } else {
            null
        }
        // ensureLoaded is called before create on every lookup miss, not just the first.
        val index = channel ?: run {
            ChannelFactory.ensureLoaded()
            ChannelFactory.create(channelId, name, number)
        }
        if (sdk >= 26) {
            z0_2.a(manager, index)
        }
    }

    /**
     * Fills R.layout.notification_layout with an icon, title, body and button text. The button
     * background is set through the setter name "setBackgroundResource", since RemoteViews reaches
     * view setters by method name. Each call returns a new RemoteViews.
     */
    fun buildRemoteViews(
        packageName: String,
        iconRes: Int,
        title: String,
        text: String,
        btnText: String,
        btnBgRes: Int
    ): RemoteViews {
        val views = RemoteViews(packageName, R.layout.notification_layout)
        views.setImageViewResource(
            R.id.notification_icon,
            iconRes
        )
        views.setTextViewText(
            R.id.notification_title,
            title
        )
        views.setTextViewText(
            R.id.notification_text,
            text
        )
        views.setTextViewText(
            R.id.notification_btn_action,
            btnText
        )
        views.setInt(
            R.id.notification_btn_action,
            "setBackgroundResource",
            btnBgRes
        )
        return views
    }

    /**
     * Only context, channelId, notifyId and views are required. The nullable options default to
     * null, so they are skipped below and in buildNotification. number defaults to -1, and a
     * channel created here gets the name "name" at default importance.
     */
    fun postNotification(
        context: Context,
        channelId: String,
        notifyId: Int,
        views: RemoteViews,
        iconRes: Int = R.drawable.master_antivirus_app_small_icon,
        showWhen: Boolean? = null,
        priority: Int? = null,
        number: Int = -1,
        pendingIntent: PendingIntent? = null,
        channelName: String = "name",
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
        autoCancel: Boolean? = null,
        foregroundServiceBehavior: Int? = null
    ) {
        val builder = buildNotification(
            context,
            channelId,
            iconRes,
            number,
            pendingIntent,
            showWhen,
            priority,
            views
        )
        // Null leaves the builder's defaults: not cancelled on tap, system-chosen foreground delay.
        autoCancel?.let { builder.setAutoCancel(it) }
        foregroundServiceBehavior?.let { builder.setForegroundServiceBehavior(it) }
        // A new f1_2 is made from context on each call, and its b is used both to register the
        // channel and to notify or cancel.
        val host: f1_2 = f1_2(context)
        // The channel is registered before the permission check, so it exists even when nothing
        // ends up posted.
        if (Build.VERSION.SDK_INT >= 26) {
            ensureChannel(
                host,
                channelId,
                channelName,
                importance
            )
        }
        val notification = builder.build()
        // On API 33+, when POST_NOTIFICATIONS is not granted (checkSelfPermission returns 0 when
        // granted), the function returns silently after building the notification, and the caller
        // gets no signal.
        if (Build.VERSION.SDK_INT >= 33) {
            val hasPermission = ContextCompat.checkSelfPermission(
                context,
                "android.permission.POST_NOTIFICATIONS"
            ) == 0
            if (!hasPermission) {
                return
            }
        }
        val extra = NotificationCompat.getExtras(notification)
        val manager = host.b
        // When the extras hold true for the side-channel key, the notification is not posted
        // directly. It is packed into a1_2 with the package name and id, sent as message 0 to
        // f1_2.g.b, and that id is then cancelled on manager. Null extras or a false flag take the
        // direct notify path.
        if (extra != null && extra.getBoolean("android.support.useSideChannel")) {
            val task = a1_2(
                context.packageName,
                notifyId,
                notification
            )
            // Locking on f1_2.f makes only one f1_2.g even when several threads post at once. It
            // is given the application context, not the caller's context.
            synchronized(f1_2.f) {
                if (f1_2.g == null) {
                    f1_2.g = d1_2(
                        context.applicationContext
                    )
                }
                f1_2.g.b.obtainMessage(0, task)
                    .sendToTarget()
            }
            manager.cancel(
                null as String?,
                notifyId
            )
        } else {
            // With a null tag only notifyId identifies the notification, so a later call with the
            // same id replaces it.
            manager.notify(
                null as String?,
                notifyId,
                notification
            )
        }
    }

    fun showBatteryNotification(context: SuperAntivirusService) {
        // The notification is skipped only when settings are present and notificationEnabled is
        // false; a null settings value still shows it.
        val battery_listener = AppManagers.instance.settings.value as CpuCoolerListener?
        if (battery_listener == null || battery_listener.notificationEnabled) {
            val packageName = context.packageName
            val title = context.getString(R.string.notification_title_battery_info)
            val text = context.getString(R.string.notification_txt_battery_info)
            val btnText = context.getString(R.string.notification_txt_check)
            val views = buildRemoteViews(
                packageName,
                R.drawable.main_battery_info_icon,
                title,
                text,
                btnText,
                R.drawable.notification_action_btn_green_background
            )
            // MainActivity and then BatteryActivity are started as one stack, so BatteryActivity
            // is on top and Back leads to MainActivity. CLEAR_TOP with SINGLE_TOP reuses a running
            // MainActivity instead of stacking a second one.
            val mainIntent = Intent(context, MainActivity::class.java).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                action = Intent.ACTION_MAIN
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            val batteryIntent = Intent(context, BatteryActivity::class.java)
            val pendingIntent = PendingIntent.getActivities(
                context,
                0,
                arrayOf(mainIntent, batteryIntent),
                PrefsHelper.pendingIntentFlags()
            )
            // The fixed id 12 makes each call replace the previous battery notification, and
            // showWhen true shows the post time.
            postNotification(
                context,
                "notification_battery_saver_channel_id",
                12,
                views,
                showWhen = true,
                pendingIntent = pendingIntent
            )
        }
    }

    /**
     * Builds notification_layout_with_app_icon by hand. blockCount chooses between an empty-state
     * title and a count badge with an icon row, and apps supplies the icons. The notification is
     * posted with postNotification's default options.
     */
    fun showCallBlockedNotification(context: Context, blockCount: Int, apps: List<AppInfo>?) {
        val views = RemoteViews(context.packageName, R.layout.notification_layout_with_app_icon).apply {
            setImageViewResource(
                R.id.notification_icon,
                R.drawable.lock_notification_icon
            )
            setTextViewText(
                R.id.notification_btn_action,
                context.getString(R.string.notification_txt_view)
            )
            setInt(
                R.id.notification_btn_action,
                "setBackgroundResource",
                R.drawable.notification_action_btn_green_background
            )
            // With zero blocked items both the counter and the icon row are hidden, so the layout
            // shows only the title.
            if (blockCount == 0) {
                setViewVisibility(
                    R.id.number_notification,
                    View.GONE
                )
                setViewVisibility(
                    R.id.notification_app_icon_container,
                    View.GONE
                )
                setTextViewText(
                    R.id.notification_title,
                    context.getString(R.string.notification_are_hidden_here)
                )
            } else {
                setViewVisibility(
                    R.id.number_notification,
                    View.VISIBLE
                )
                setViewVisibility(
                    R.id.notification_app_icon_container,
                    View.VISIBLE
                )
                setTextViewText(
                    R.id.number_notification,
                    blockCount.toString()
                )
                // The title is the count, a space, then the string; for example, blockCount 3
                // gives "3 " followed by notification_are_hidden.
                setTextViewText(
                    R.id.notification_title,
                    "$blockCount ${context.getString(R.string.notification_are_hidden)}"
                )
                if (apps != null) {
                    // Slots are filled in list order, so apps[0] goes to notification_app_icon_1.
                    val icons = ArrayList<Int>().apply {
                        add(R.id.notification_app_icon_1)
                        add(R.id.notification_app_icon_2)
                        add(R.id.notification_app_icon_3)
                        add(R.id.notification_app_icon_4)
                        add(R.id.notification_app_icon_5)
                    }
                    val count = apps.size
                    for (index in 0 until count) {
                        val iconView = icons[index]
                        val packageName = apps[index].appEntry.packageName
                        val bitmap = packageName.let { pkg ->
                            var drawable: Drawable? = null
                            try {
                                // An uninstalled package throws NameNotFoundException, which is
                                // swallowed. drawable stays null, so bitmap is null and the slot
                                // is set with a null bitmap.
                                drawable = context.packageManager.getApplicationIcon(pkg)
                            } catch (ignored: PackageManager.NameNotFoundException) {
                            }
                            drawable?.let { icon: Drawable ->
                                val width = icon.intrinsicWidth
                                val height = icon.intrinsicHeight
                                // A BitmapDrawable's bitmap is reused when it already matches the
                                // intrinsic size. Otherwise a filtered copy is scaled to that
                                // size; for example, a 192x192 bitmap whose drawable reports 48x48
                                // becomes 48x48. A null bitmap throws IllegalArgumentException,
                                // which nothing here catches.
                                if (icon is BitmapDrawable) {
                                    val bitDrawable: BitmapDrawable = icon as BitmapDrawable
                                    var scaled = bitDrawable.bitmap
                                    if (scaled == null) {
                                        throw IllegalArgumentException("bitmap is null")
                                    }
                                    scaled = if (width == bitDrawable.bitmap.width && height == bitDrawable.bitmap.height) bitDrawable.bitmap else Bitmap.createScaledBitmap(
                                        bitDrawable.bitmap,
                                        width,
                                        height,
                                        true
                                    )
                                    scaled
                                } else {
                                    // Other drawables are drawn into a new ARGB_8888 bitmap of
                                    // their intrinsic size. Their bounds are saved first, because
                                    // drawing needs bounds of 0,0 to width,height.
                                    val rect = icon.bounds
                                    val rectLeft = rect.left
                                    val rectTop = rect.top
                                    val rectRight = rect.right
                                    val rectBottom = rect.bottom
                                    val canvasBitmap =
                                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                    icon.setBounds(0, 0, width, height)
                                    icon.draw(Canvas(canvasBitmap))
                                    // Putting the saved bounds back leaves the drawable as it was
                                    // for any other user of the same instance.
                                    icon.setBounds(rectLeft, rectTop, rectRight, rectBottom)
                                    canvasBitmap
                                }
                            }
                        }
                        setImageViewBitmap(iconView, bitmap)
                    }
                    // When apps holds exactly five entries, notification_app_icon_more shows
                    // common_ic_setting; other sizes leave that view as the layout defines it.
                    if (apps.size == 5) {
                        setImageViewResource(
                            R.id.notification_app_icon_more,
                            R.drawable.common_ic_setting
                        )
                    }
                }
            }
        }
        val intent = Intent(context, MainActivity::class.java).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            action = Intent.ACTION_MAIN
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // Id 18 keeps a single blocked-call notification. Tapping it opens
        // DraroTorActivity above MainActivity.
        postNotification(
            context,
            "notification_call_blocked_channel_id",
            18,
            views,
            pendingIntent = PendingIntent.getActivities(
                context,
                0,
                arrayOf(intent, Intent(context, DraroTorActivity::class.java)),
                PrefsHelper.pendingIntentFlags()
            )
        )
    }
}
