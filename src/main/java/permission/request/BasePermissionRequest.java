package permission.request;

/** A permission request that can be (re)checked once the user has read why it is needed. */
public abstract class BasePermissionRequest {
    /** Checks the permission and asks for it when it is still missing. */
    public abstract void startCheck();
}
