package permission

import androidx.fragment.app.Fragment

/**
 * A result screen that sends the user to the accessibility settings and finishes them again once
 * access is granted: [owner] is the screen ([kind] 0 battery saver, 1 memory booster, 2 CPU cooler).
 */
interface AccessibilityPermissionHost {
    val kind: Int
    val owner: Fragment
}
