/*
 * Runs one step of the splash flow, picked by the integer passed at construction, and is invoked
 * as a plain function. Type 0 chooses what follows the splash from the screen's launch source.
 * Later steps are chained by passing new instances with other types as callbacks. For a first
 * open, purchase screen → type 4 → ad → type 6 → next screen. After the first open, a random offer
 * → type 5 → ad → type 6 → next screen. Types 1 and 2 open the privacy policy and terms. Type 3
 * prepares the splash views.
 */
package adapter

import android.animation.ValueAnimator
import android.view.View
import com.example.antivirus.applock.clean.functions.main.screens.SplashScreen
import app.exit.dialog.MultiAnimatorListener
import app.animation.AnimationUpdateDispatcher
import app.callbacks.LanguageDialog
import app.iap.dialog.TrialDialogHelper
import app.ui.ads.AdUtils
import app.util3.AppUtils
import iap.IapLauncher
import app.launch.LaunchSource
import iaptypes.StartPoint
import kotlin.random.Random

class SplashScreenAction(
    val screen: SplashScreen, val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // requireContext and requireActivity below throw when the fragment is detached, so
                // the whole decision is skipped then.
                if (screen.isAdded()) {
                    val source: LaunchSource? =
                        screen.openAppType
                    if (source == null) {
                        if (com.bumptech.glide.shouldShowIntro()) {
                            AdUtils.showDialog(
                                LanguageDialog(),
                                screen.requireActivity()
                            )
                        } else {
                            screen.scheduleNextScreen()
                        }
                    } else {
                        // True only for AfterFirstOpenApp and FirstOpenAppInDay;
                        // SplashScreenCallback type 0 reads this flag to decide whether to move to
                        // the next screen.
                        screen.isFlowHandled = source == LaunchSource.AfterFirstOpenApp || source == LaunchSource.FirstOpenAppInDay
                        when (source) {
                            // The close callback is type 4, which shows an ad before continuing.
                            LaunchSource.FirstOpenApp ->
                                IapLauncher.launchIap(
                                    screen.requireContext(),
                                    StartPoint.Intro,
                                    SplashScreenAction(screen, 4)
                                )

                            LaunchSource.AfterFirstOpenApp -> {
                                val onCloseCallback =
                                    SplashScreenAction(screen, 5)
                                // Pick one of five offer flows at random
                                val variant = Random.nextInt(
                                    0,
                                    5
                                )
                                // screen.activity is null when the fragment is detached; then no
                                // offer flow starts.
                                val activity = screen.activity
                                if (activity != null) {
                                    when (variant) {
                                        0 -> IapLauncher.launchIap(
                                            screen.requireContext(),
                                            StartPoint.Intro,
                                            onCloseCallback
                                        )

                                        1 -> TrialDialogHelper.showIfNeeded(activity) {
                                            AdUtils.showOfferScreen(activity, onCloseCallback, 1)
                                        }

                                        2 -> AdUtils.showSaleScreen(
                                            activity,
                                            onCloseCallback,
                                            1
                                        )

                                        3 -> AdUtils.showPromoScreen(
                                            activity,
                                            onCloseCallback,
                                            1
                                        )

                                        else -> AdUtils.showOfferScreen(
                                            activity,
                                            onCloseCallback,
                                            1
                                        )
                                    }
                                }
                            }

                            else -> if (com.bumptech.glide.shouldShowIntro()) {
                                AdUtils.showDialog(
                                    LanguageDialog(),
                                    screen.requireActivity()
                                )
                            } else {
                                screen.scheduleNextScreen()
                            }
                        }
                    }
                }
            }

            1 -> {
                val activity = screen.getBaseActivity()
                if (activity != null) {
                    AppUtils.openPrivacyPolicy(activity)
                }
            }

            2 -> {
                val activity = screen.getBaseActivity()
                if (activity != null) AppUtils.openTermsOfUse(activity)
            }

            3 -> {
                // With the intro due, the content container is shown at once and no progress runs.
                if (com.bumptech.glide.shouldShowIntro()) {
                    // binding!! throws if this runs after the screen's view is gone.
                    screen.binding!!.container.visibility = View.VISIBLE
                    screen.binding!!.progressBar.visibility = View.GONE
                } else {
                    val progressBar = screen.binding!!.progressBar
                    progressBar.visibility = View.VISIBLE
                    progressBar.isIndeterminate = false
                    // A determinate 0 to 100 animation over 1000 ms. AnimationUpdateDispatcher
                    // type 4 gets each frame, and MultiAnimatorListener type 1 gets the lifecycle
                    // events.
                    val progressAnimator =
                        ValueAnimator.ofInt(0, 100)
                    progressAnimator.setDuration(1000)
                    progressAnimator.addUpdateListener(
                        AnimationUpdateDispatcher(
                            screen, 4
                        )
                    )
                    progressAnimator.addListener(MultiAnimatorListener(screen, 1))
                    progressAnimator.start()
                }
            }

            4 -> {
                if (screen.isAdded()) {
                    // After the ad, type 6 continues the chain through the final branch below.
                    IapLauncher.showAd(
                        screen.requireActivity(),
                        "AD_UNIT_ID_PLACEHOLDER",
                        SplashScreenAction(screen, 6)
                    )
                }

            }

            // Unlike types 0 and 4, this step checks no isAdded; it passes the screen itself to
            // showAdThen.
            5 -> AdUtils.showAdThen(
                screen,
                SplashScreenAction(screen, 6)
            )

            else -> if (screen.isAdded()) {
                // Reached by type 6 and any higher value; it only advances while the fragment is
                // still attached.
                screen.scheduleNextScreen()
            }
        }
    }
}
