package net.jalvovia;

import com.bumptech.glide.MiscUtilsKt;

import app.text.DebugStringBuilder;
import net.jalvovia.impl.WrappedChannel;

/**
 * A base class for channels that forward their work to a delegate channel.
 */
public abstract class ForwardingHttpChannel
        extends HttpChannel {


    /**
     * Every subclass must be a WrappedChannel; any other subclass fails here with
     * ClassCastException.
     */
    @Override
    public final HttpCall newCall() {
        return ((WrappedChannel) this).delegate.newCall();
    }

    @Override
    public final String toString() {
        DebugStringBuilder toStringHelper = MiscUtilsKt.createTagFor(this);
        toStringHelper.append(((WrappedChannel) this).delegate, "delegate");
        return toStringHelper.toString();
    }

}
