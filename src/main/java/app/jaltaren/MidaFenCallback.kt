/*
 * Reacts to values observed by a screen; kind is fixed at construction and picks one branch, which
 * casts the value to the type it expects. A value of the wrong runtime type for its kind fails
 * that cast. The branches change the screen's views and manage its child fragments, which are
 * looked up by tag; the tag is either the incoming string or the view model's currentUrl. Several
 * branches scale a container between its full size and the rectangle from getTabLocation, pivoting
 * about a computed point. They run a 0-to-250 animator over 250 ms and hand numeric codes to the
 * end listeners.
 */
package app.jaltaren

import android.animation.ValueAnimator
import android.view.View
import androidx.core.content.ContextCompat
import animation.ScreenEndListener
import app.bookmark.AddBookmarkDialog
import app.midafen.MidaFenWebviewFragment
import com.bumptech.glide.setVisible
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen

/**
 * Handles values observed by [MidaFenMainScreen]; [kind] selects the handler.
 */
class MidaFenCallback(val screen: MidaFenMainScreen, val kind: Int) :
    Function1<@ParameterName(name = "value") Any?, Unit> {

    companion object {
        /**
         * This is the start of every animator's range, which always runs from 0 to 250.
         */
        private val DEFAULT_INDEX = 0
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // Only true acts, hiding cardViewOne; false changes nothing.
            0 -> (value as Boolean).let {
                if (it) {
                    val nativeContainerCv = screen.binding.cardViewOne
                    setVisible(nativeContainerCv, false)
                }
            }

            1 -> (value as Boolean).let {
                if (it) {
                    // The fragment is found by using the current URL as its tag; nothing happens
                    // if no fragment has that tag or if it is not a webview fragment.
                    screen.childFragmentManager.findFragmentByTag(screen.getViewModel().currentUrl.value)?.let { fragment ->
                        if (fragment is MidaFenWebviewFragment) {
                            // The visible layer decides what is captured: the whole root when
                            // relativeLayout2 shows, otherwise the webview when coordinatorLayout
                            // shows. When neither is visible, no capture is made.
                            if (screen.binding.relativeLayout2.getVisibility() == View.VISIBLE) {
                                // textView2 is hidden while the root is captured, so the
                                // snapshot leaves it out, and is shown again afterwards.
                                screen.binding.textView2.setVisibility(View.INVISIBLE)
                                fragment.updateWebviewBitmap(screen.binding.root)
                                screen.binding.textView2.setVisibility(View.VISIBLE)
                            } else if (screen.binding.coordinatorLayout.getVisibility() == View.VISIBLE) {
                                fragment.updateWebviewBitmap(fragment.binding!!.webView)
                            }
                        }
                    }
                }
            }

            // A null value fails the !! with an exception. With a tab location, the container is
            // shrunk to the tab's rectangle and animated; without one, the fragment tagged with
            // the value is shown directly.
            2 -> (value as String?)!!.let {
                val webviewContainer = screen.binding.frameLayout2
                val tabLocation = screen.getTabLocation()
                if (tabLocation != null) {
                    // tabLocation is read as left, top, right, bottom. The scale is the larger of
                    // the width and height ratios, e.g. a 270x480 tab over a 1080x1920 container
                    // gives max(0.25, 0.25) = 0.25.
                    val scale: Float =
                        Math.max(
                            (tabLocation[2] - tabLocation[0]).toFloat() / webviewContainer.getWidth(),
                            (tabLocation[3] - tabLocation[1]).toFloat() / webviewContainer.getHeight()
                        )
                    // Dividing by 1 - scale puts the pivot where scaling maps the container's own
                    // x = 0 onto the tab's left edge: with left 100 and scale 0.25 the pivot is
                    // 133.3, and 133.3 - 0.25 * 133.3 = 100.
                    webviewContainer.setPivotX((tabLocation[0].toFloat()) / (1 - scale))
                    // Vertically, the same mapping is applied after subtracting 56 dp from the
                    // tab's top, converted through densityDpi / 160; on a 480 dpi screen that is 3
                    // * 56 = 168 px.
                    webviewContainer.setPivotY(
                        (tabLocation[1].toFloat() - ((screen.requireContext().getResources().getDisplayMetrics().densityDpi
                            .toFloat() / 160.0f) * 56.0f)) / (1 - scale)
                    )
                    // The bounds are made square, width by width, before scaling, and the animator
                    // below receives this new bottom.
                    webviewContainer.setBottom(webviewContainer.getTop() + webviewContainer.getWidth())
                    webviewContainer.setScaleX(scale)
                    webviewContainer.setScaleY(scale)
                    val scaleAnimator = ValueAnimator.ofInt(
                        DEFAULT_INDEX,
                        250
                    )
                    scaleAnimator.addUpdateListener(
                        ViewScaleAnimator(
                            webviewContainer,
                            webviewContainer.getBottom(),
                            screen, scale, 0
                        )
                    )
                    scaleAnimator.addListener(ScreenEndListener(screen, it))
                    scaleAnimator.addListener(AnimationEndListener(screen, 5))
                    scaleAnimator.setDuration(250L)
                    scaleAnimator.start()
                    // This returns from invoke, not just the let block, so the direct show below
                    // runs only when there is no tab location.
                    return
                }
                // Without a tab location, the fragment is shown at once through an asynchronous
                // commit, and coordinatorLayout is made visible.
                screen.childFragmentManager.findFragmentByTag(it)?.let {
                    val transaction = screen.childFragmentManager.beginTransaction()
                    transaction.show(it)
                    transaction.commit()
                }
                screen.binding.coordinatorLayout.setVisibility(View.VISIBLE)
                screen.scrollToSelectedTab()
            }

            // This uses the same scale and pivot as kind 2, but it first reads the container's
            // current top, bottom and width for ViewFadeScaleAnimator. It sets no bounds or scale
            // before starting, and without a tab location nothing happens at all.
            3 -> (value as String?)!!.let {
                val webviewContainer = screen.binding.frameLayout2
                val tabLocation = screen.getTabLocation()
                if (tabLocation != null) {
                    val top = webviewContainer.getTop()
                    val bottom = webviewContainer.getBottom()
                    var measuredWidth = webviewContainer.getWidth().toFloat()
                    val scale: Float = Math.max(
                        (tabLocation[2] - tabLocation[0]).toFloat() / webviewContainer.getWidth(),
                        (tabLocation[3] - tabLocation[1]).toFloat() / webviewContainer.getHeight()
                    )
                    webviewContainer.setPivotX((tabLocation[0].toFloat()) / (1 - scale))
                    webviewContainer.setPivotY(
                        (tabLocation[1]
                            .toFloat() - ((screen.requireContext().getResources().getDisplayMetrics().densityDpi
                            .toFloat() / 160.0f) * 56.0f)) / (1 - scale)
                    )
                    val animator = ValueAnimator.ofInt(
                        DEFAULT_INDEX,
                        250
                    )
                    animator.addUpdateListener(
                        ViewFadeScaleAnimator(
                            webviewContainer,
                            bottom,
                            top, measuredWidth,
                            scale, screen
                        )
                    )
                    animator.addListener(AnimationEndListener(screen, 3))
                    // The value string goes to UrlTransitionListener together with the container.
                    animator.addListener(UrlTransitionListener(screen, webviewContainer, it))
                    animator.setDuration(250L)
                    animator.start()
                }
            }

            4 -> (value as Boolean).let {
                // INVISIBLE rather than GONE keeps relativeLayout's space in the layout.
                if (it) screen.binding.relativeLayout
                    .setVisibility(View.VISIBLE) else screen.binding.relativeLayout
                    .setVisibility(View.INVISIBLE)
            }

            5 -> (value as Boolean)
                .let {
                    // Both halves act on relativeLayout2. Unlike kinds 2 and 3, its pivot Y has no
                    // 56 dp offset.
                    var scale: Float
                    if (it) {
                        val view = screen.binding.relativeLayout2
                        val tabLocation = screen.getTabLocation()
                        if (tabLocation != null) {
                            scale = Math.max(
                                (tabLocation[2] - tabLocation[0]).toFloat() / view.getWidth(),
                                (tabLocation[3] - tabLocation[1]).toFloat() / view.getHeight()
                            )
                            view.setPivotX((tabLocation[0].toFloat()) / (1 - scale))
                            view.setPivotY((tabLocation[1].toFloat()) / (1 - scale))
                            view.setBottom(view.getTop() + view.getWidth())
                            view.setScaleX(scale)
                            view.setScaleY(scale)
                            val scaleAnimator = ValueAnimator.ofInt(
                                DEFAULT_INDEX,
                                250
                            )
                            scaleAnimator.addUpdateListener(
                                ViewScaleAnimator(
                                    view,
                                    view.getBottom(),
                                    screen, scale, 1
                                )
                            )
                            scaleAnimator.addListener(ViewAnimationListener(view, screen, 1))
                            scaleAnimator.addListener(AnimationEndListener(screen, 4))
                            scaleAnimator.setDuration(250L)
                            scaleAnimator.start()
                        } else {
                            view.setScaleX(1.0f)
                            view.setScaleY(1.0f)
                            val layoutParams = view.getLayoutParams()
                            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its
                            // parent's height again after any square bounds set for animating.
                            layoutParams.height = -1
                            view.setLayoutParams(layoutParams)
                            view.setVisibility(View.VISIBLE)
                            screen.scrollToSelectedTab()
                        }
                    } else {
                        val homeLayout = screen.binding.relativeLayout2
                        val tabLocation = screen.getTabLocation()
                        if (tabLocation != null) {
                            // When false and a tab location exists, the layout gets a translucent
                            // gray background and is animated from its current top, bottom and
                            // width. Without a tab location, it is only made invisible.
                            homeLayout.setBackgroundColor(
                                ContextCompat.getColor(screen.requireContext(),
                                    R.color.colorTransGray
                                )
                            )
                            val top = homeLayout.getTop()
                            val bottom = homeLayout.getBottom()
                            var measuredWidth = homeLayout.getWidth().toFloat()
                            scale = Math.max(
                                (tabLocation[2] - tabLocation[0]).toFloat() / homeLayout.getWidth(),
                                (tabLocation[3] - tabLocation[1]).toFloat() / homeLayout.getHeight()
                            )
                            homeLayout
                                .setPivotX((tabLocation[0].toFloat()) / (1 - scale))
                            homeLayout
                                .setPivotY((tabLocation[1].toFloat()) / (1 - scale))
                            val animator = ValueAnimator.ofInt(
                                DEFAULT_INDEX,
                                250
                            )
                            animator.addUpdateListener(
                                ViewScaleBottomAnimator(
                                    homeLayout,
                                    bottom, top, measuredWidth, scale
                                )
                            )
                            animator.addListener(AnimationEndListener(screen, 2))
                            animator.addListener(ViewAnimationListener(homeLayout, screen, 0))
                            animator.setDuration(250L)
                            animator.start()
                        } else {
                            homeLayout.setVisibility(View.INVISIBLE)
                        }
                    }
                }

            // A null tag simply finds no fragment. A webview fragment is cleared before it is
            // hidden. Then relativeLayout2 is reset to unscaled full height and shown,
            // coordinatorLayout is hidden, and the URL text is emptied.
            6 -> (value as String?).let {
                screen.childFragmentManager.findFragmentByTag(it)?.let {
                    if (it is MidaFenWebviewFragment) {
                        it.clearWebview()
                    }
                    screen.childFragmentManager.beginTransaction().hide(it)
                        .commit()
                }
                screen.binding.coordinatorLayout.setVisibility(View.INVISIBLE)
                screen.binding.relativeLayout2.setScaleX(1.0f)
                screen.binding.relativeLayout2.setScaleY(1.0f)
                val view = screen.binding.relativeLayout2
                val layoutParams = view.getLayoutParams()
                layoutParams.height = -1
                view.setLayoutParams(layoutParams)
                screen.binding.relativeLayout2.setVisibility(View.VISIBLE)
                screen.setUrlText("")
            }

            7 -> (value as Boolean).let {
                if (it) {
                    val addMoreBookmarkDialog = AddBookmarkDialog()
                    // The screen is assigned as the dialog's listener, so it must implement the
                    // listener type that AddBookmarkDialog declares.
                    addMoreBookmarkDialog.listener = screen
                    addMoreBookmarkDialog.show(screen.childFragmentManager, "AddMoreBookmarkDialog")
                }
            }

            8 -> (value as String?).let {
                screen.childFragmentManager.findFragmentByTag(it)?.let {
                    if (it is MidaFenWebviewFragment) {
                        // Only webview fragments are touched; the fragment's own pauseMediaUrl is
                        // loaded into its webview.
                        it.binding!!.webView.loadUrl(it.pauseMediaUrl)
                    }
                }
            }

            // The List<Nothing> cast checks only that the value is a List; element types are
            // erased at runtime.
            9 -> (value as List<Nothing>).let {
                this.screen.bookmarkAdapter?.submitList(it)
            }

            10 -> (value as List<Nothing>).let {
                this.screen.historyAdapter.submitList(it)
                // Kind 10 submits the same list to both the history and tabs adapters.
                this.screen.tabsAdapter.submitList(it)
            }

            11 -> (value as String?).let {
                // A new webview fragment is added under the value as its tag and hidden at once.
                // commitNow applies this before returning, so later lookups by that tag find it
                // immediately.
                val webviewFragment = MidaFenWebviewFragment()
                screen.childFragmentManager.beginTransaction().add(
                    R.id.webview_container,
                    webviewFragment,
                    it
                )
                    .hide(webviewFragment)
                    .commitNow()
            }

            12 -> (value as String?).let {
                screen.childFragmentManager.findFragmentByTag(it)?.let {
                    // The removal is applied synchronously rather than queued.
                    screen.childFragmentManager.beginTransaction().remove(it)
                        .commitNow()
                }
            }

            13 -> (value as String?)!!.let {
                this.screen.setUrlText(it)
            }

            14 -> (value as List<Nothing>)
                .let {
                    // An empty list also makes the view model clear its tabs before the empty list
                    // is submitted.
                    if (it.isEmpty()) {
                        this.screen.getViewModel().clearTabs()
                    }
                    this.screen.multiTabAdapter.submitList(it)
                }

            15 -> (value as Int).let {
                // The count is turned into a string so setText treats it as text rather than as a
                // string resource id.
                val count = it.toString()
                this.screen.binding.textView.setText(count)
                this.screen.binding.textView2.setText(count)
                this.screen.binding.textView3.setText(count)
            }

            else -> (value as String?).let {
                // This runs for any kind outside 0 to 15. It shows the fragment for the view
                // model's current URL, not one named by the value; the value is the URL to display
                // and load. Nothing happens while currentUrl is null or has no fragment.
                val currentTabValue = screen.getViewModel().currentUrl.value
                if (currentTabValue != null) {
                    screen.childFragmentManager.findFragmentByTag(currentTabValue)?.let { fragment ->
                        screen.childFragmentManager.beginTransaction().show(fragment)
                            .commit()
                        // When coordinatorLayout is hidden, the two layers swap: coordinatorLayout
                        // becomes visible and relativeLayout2 becomes invisible.
                        if (screen.binding.coordinatorLayout.getVisibility() == View.INVISIBLE) {
                            screen.binding.coordinatorLayout
                                .setVisibility(View.VISIBLE)
                            screen.binding.relativeLayout2.visibility = View.INVISIBLE
                        }
                        // A null value fails here, after the fragment has already been shown.
                        screen.setUrlText(it!!)
                        screen.binding.frameLayout2.requestFocus()
                        if (fragment is MidaFenWebviewFragment) {
                            fragment.loadUrl(it)
                        }
                    }
                }
            }
        }
    }
}
