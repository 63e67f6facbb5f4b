package app.dialog2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.antivirus.activity.LambdaDispatcher
import app.databinding2.LottieBindingBase
import app.databinding2.SettingsFormBinding
import app.exit.dialog.MultiAnimatorListener
import app.ratedialog.RateDialogClickListener
import com.applovin.mediation.nativeAds.a_2
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import d1.b_2 as DataBindingUtil
import d1.e_2 as ViewDataBinding
import mediation.util.MediationParamUtils
import kotlin.Function0 as Callback

/**
 * mode picks the layout and listeners: 0 is the feedback form, 2 the rate form, 1 the
 * exit-completed animation. callback and textWatcher are untyped because the constructors store
 * different kinds of object in them.
 */
class FeedbackDialog constructor(
    context: Context,
    themeResId: Int,
    val mode: Int,
    var callback: Any? = null,
    var textWatcher: Any? = null
) : Dialog(context, themeResId) {

    lateinit var binding: ViewDataBinding

    /**
     * Always builds mode 1. Here the activity goes into callback and the dispatcher into
     * textWatcher.
     */
    constructor(activity: MainActivity, callback: LambdaDispatcher) : this(
        context = activity,
        themeResId = R.style.FullScreenDialog,
        mode = 1,
        callback = activity,
        textWatcher = callback
    )

    constructor(context: Context, callback: Callback<Unit>?, dialogMode: Int) : this(
        context = context,
        themeResId = 0,
        mode = dialogMode,
        callback = callback
    ) {
        // setupListeners casts textWatcher to FeedbackTextWatcher, so this constructor must set
        // it. Rate mode gets variant 1, and every other mode gets variant 0.
        textWatcher = if (mode != DIALOG_MODE_RATE) {
            FeedbackTextWatcher(this, 0)
        } else {
            FeedbackTextWatcher(this, 1)
        }
    }

    override fun onAttachedToWindow() {
        when (mode) {
            DIALOG_MODE_FEEDBACK, DIALOG_MODE_RATE -> {
                super.onAttachedToWindow()
                val currentWindow = window ?: return
                // The width is half the screen in landscape and 90% otherwise. A 2400 px landscape
                // screen gives 1200 px, and a 1080 px portrait one gives 972 px.
                val maxWidth = if (context.resources.configuration.orientation == 2) {
                    (context.resources.displayMetrics.widthPixels * 0.5).toInt()
                } else {
                    (context.resources.displayMetrics.widthPixels * 0.9).toInt()
                }
                currentWindow.apply {
                    // Replaces the default window background with a transparent one.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setLayout(maxWidth, WRAP_CONTENT)
                }
            }

            else -> super.onAttachedToWindow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when {
            mode == DIALOG_MODE_FEEDBACK -> {
                super.onCreate(savedInstanceState)
                // The window feature has to be requested before setContentView.
                requestWindowFeature(1)
                val inflater = LayoutInflater.from(context)
                val defaultBinder = DataBindingUtil.a
                val safeBinding = ViewDataBinding.p0(inflater, R.layout.send_us_feedback_dialog, null, false, null) as SettingsFormBinding
                binding = safeBinding
                setContentView(safeBinding.c)
                setupListeners()
            }

            // Any mode other than 0 and 1 uses the same form. setupListeners attaches different
            // click handlers for it.
            mode != DIALOG_MODE_DEFAULT -> {
                super.onCreate(savedInstanceState)
                requestWindowFeature(1)
                val inflater = LayoutInflater.from(context)
                val defaultBinder = DataBindingUtil.a
                val safeBinding = ViewDataBinding.p0(inflater, R.layout.send_us_feedback_dialog, null, false, null) as SettingsFormBinding
                binding = safeBinding
                setContentView(safeBinding.c)
                setupListeners()
            }

            else -> {
                super.onCreate(savedInstanceState)
                val layoutInflater = getLayoutInflater()
                val defaultBinder = DataBindingUtil.a
                binding = ViewDataBinding.p0(layoutInflater, R.layout.dialog_exit_completed, null, false, null) as LottieBindingBase
                setContentView((binding as LottieBindingBase).c)
                // The completed screen ignores back presses and outside taps, so it stays until it
                // is closed in code.
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                val lottieView = (binding as LottieBindingBase).animationView
                lottieView.d()
                lottieView.setSpeed(0.6f)
                lottieView.e.b.a(MultiAnimatorListener(this, 0))
            }
        }
    }

    fun setupListeners() {
        val dialog = this
        // Only mode 0 gets FeedbackClickListener. Every other mode, including rate, uses
        // RateDialogClickListener on the same views.
        if (mode == 0) {
            val feedbackBinding = binding as SettingsFormBinding
            feedbackBinding.iconView.setOnClickListener(a_2(this, 4))
            feedbackBinding.firstLabelView.setOnClickListener(FeedbackClickListener(feedbackBinding, this))
            feedbackBinding.secondLabelView.setOnClickListener(FeedbackClickListener(dialog, feedbackBinding, 1))
            feedbackBinding.valueView.setOnClickListener(FeedbackClickListener(dialog, feedbackBinding, 2))
            feedbackBinding.titleView.setOnClickListener(FeedbackClickListener(dialog, feedbackBinding, 3))
            feedbackBinding.actionView.setOnClickListener(FeedbackClickListener(dialog, feedbackBinding, 4))
            feedbackBinding.subtitleView.setOnClickListener(FeedbackClickListener(dialog, feedbackBinding, 5))
            val tw = textWatcher as FeedbackTextWatcher
            val inputField = feedbackBinding.inputField
            inputField.addTextChangedListener(tw)
            // Sets the counter once before any typing, so it already matches text present in the
            // field.
            updateCharCount(inputField.text.toString())
        } else {
            val feedbackBinding = binding as SettingsFormBinding
            feedbackBinding.iconView.setOnClickListener(a_2(this, 14))
            feedbackBinding.firstLabelView.setOnClickListener(RateDialogClickListener(feedbackBinding, this))
            feedbackBinding.secondLabelView.setOnClickListener(RateDialogClickListener(dialog, feedbackBinding, 1))
            feedbackBinding.valueView.setOnClickListener(RateDialogClickListener(dialog, feedbackBinding, 2))
            feedbackBinding.titleView.setOnClickListener(RateDialogClickListener(dialog, feedbackBinding, 3))
            feedbackBinding.actionView.setOnClickListener(RateDialogClickListener(dialog, feedbackBinding, 4))
            feedbackBinding.subtitleView.setOnClickListener(RateDialogClickListener(dialog, feedbackBinding, 5))
            val tw = textWatcher as FeedbackTextWatcher
            val inputField = feedbackBinding.inputField
            inputField.addTextChangedListener(tw)
            updateCharCount(inputField.text.toString())
        }
    }

    fun updateCharCount(length: String) {
        val feedbackBinding = binding as SettingsFormBinding
        // Shows the length against the 300 limit that appendText enforces. For example, 45
        // characters give "45/300".
        val footerViewText = MediationParamUtils.concatIntString(length.length, "/300")
        feedbackBinding.footerView.text = footerViewText
    }

    fun sendFeedback() {
        val prefetchedString = context.getString(R.string.feedback_to, context.getString(com.ironsource.sdk.mediation.R.string.app_name))
        val String = getEmailBody()
        // Gmail is tried first. If starting it throws, for example because Gmail is not installed,
        // the system chooser is used instead.
        try {
            sendEmailViaGmail(prefetchedString, String)
        } catch (e: Exception) {
            sendEmailWithChooser(prefetchedString, String)
        }
    }

    fun appendText(valueString: String) {
        val feedbackBinding = binding as SettingsFormBinding
        val currentText = feedbackBinding.inputField.text.toString()
        // Blank input takes the value alone. Otherwise the value is joined with a comma, so "Slow"
        // plus "Ads" gives "Slow, Ads".
        val appendedText = if (currentText.isBlank()) {
            valueString
        } else {
            "$currentText, $valueString"
        }
        // An append that would go past 300 characters is dropped whole, and the text stays
        // unchanged.
        if (appendedText.length <= 300) {
            val feedbackBinding2 = binding as SettingsFormBinding
            val inputField = feedbackBinding2.inputField
            inputField.setText(appendedText)
            // Keeps the cursor at the end after the text is replaced.
            inputField.setSelection(appendedText.length)
        }
    }

    fun getEmailBody(): String {
        val feedbackBinding = binding as SettingsFormBinding
        val text = feedbackBinding.inputField.text.toString()
        val model = Build.MODEL
        val displayCountry = context.resources.configuration.locale.displayCountry
        val sdkInt = Build.VERSION.SDK_INT
        // Device details follow the user's text, below a separator line.
        return "$text\n\n-----------------------------\nModel : $model\nLocale : $displayCountry\nAndroid : $sdkInt\nVersion : 1.0.9\n"
    }

    fun sendEmailViaGmail(subject: String, body: String) {
        Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
            setPackage("com.google.android.gm")
            context.startActivity(this)
        }
    }

    fun sendEmailWithChooser(subject: String, body: String) {
        try {
            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                type = "message/rfc822"
                putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
            }
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val DIALOG_MODE_DEFAULT: Int = 1
        const val DEFAULT_MODE: Int = DIALOG_MODE_DEFAULT
        private const val DIALOG_MODE_FEEDBACK: Int = 0
        private const val DIALOG_MODE_RATE: Int = 2
    }
}
