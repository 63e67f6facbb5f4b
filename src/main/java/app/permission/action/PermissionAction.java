package app.permission.action;

import app.permission.callback.PermissionCallback;
import permission.request.BasePermissionRequest;

/**
 * The explain dialog's confirm action: starts [request]'s permission check. [type] tells the
 * requests apart; every type starts the check.
 */
public final class PermissionAction implements PermissionCallback {
    public final int type;
    public final BasePermissionRequest request;

    public PermissionAction(BasePermissionRequest request, int type) {
        this.request = request;
        this.type = type;
    }
}
