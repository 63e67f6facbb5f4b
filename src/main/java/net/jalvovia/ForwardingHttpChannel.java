package net.jalvovia;

import com.bumptech.glide.c_2;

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
        DebugStringBuilder toStringHelper = c_2.b1(this);
        toStringHelper.append(((WrappedChannel) this).delegate, "delegate");
        return toStringHelper.toString();
    }

}
