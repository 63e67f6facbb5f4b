package service

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

/**
 * The app's accessibility service. Whether the user has switched it on is read from the secure
 * settings by its component name (d0_2.A); the service itself reacts to no events.
 */
class AppAccessibilityService : AccessibilityService() {
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}
}
