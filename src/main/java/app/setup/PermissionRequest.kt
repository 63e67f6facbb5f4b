package app.setup

/** A special access granted on a system settings screen; [code] picks the screen to open. */
enum class PermissionRequest(val code: Int) {
    Accessibility(0),
    Overlay(1),
    StorageHigh(2),
    WriteSetting(3),
}
