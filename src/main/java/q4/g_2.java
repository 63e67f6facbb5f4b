package q4;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide's ResourceRecycler callback (main-looper Handler.Callback) under its R8 name. Kind 1 is
 * the recycler: a message with what 1 carries a Resource in obj, which is recycled on the main
 * thread. owner is the object that made the handler.
 */
public final class g_2 implements Handler.Callback {
    static final int MESSAGE_RECYCLE_RESOURCE = 1;

    public final Object owner;
    public final int kind;

    public g_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (kind == 1 && message.what == MESSAGE_RECYCLE_RESOURCE) {
            ((Resource<?>) message.obj).recycle();
            return true;
        }
        return false;
    }
}
