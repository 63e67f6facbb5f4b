package rc;

import android.database.Cursor;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.room.util.CursorUtil;

/** R8-merged statics: i is Room's getColumnIndexOrThrow, E is DrawableCompat.wrap. */
public final class k_2 {
    private k_2() {
    }

    public static int i(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static Drawable E(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
