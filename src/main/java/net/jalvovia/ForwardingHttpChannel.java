package net.jalvovia;

import com.bumptech.glide.MiscUtilsKt;

import tg.h_2;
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
        h_2 toStringHelper = MiscUtilsKt.createTagFor(this);
        toStringHelper.b(((WrappedChannel) this).delegate, "delegate");
        return toStringHelper.toString();
    }

}
