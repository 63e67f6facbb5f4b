/*
 * Holds a tag string, the fully qualified class name of ClipboardNoticeDialog.
 */
package app.dialog;

public abstract class Constants {
    public static final String TAG = ClipboardNoticeDialog.class.getName();
}
