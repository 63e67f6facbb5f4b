package app.permission.callback;

/** What the permission explain dialog runs when the user confirms. */
public interface PermissionCallback {
}
