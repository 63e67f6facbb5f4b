/*
 * Passes log, flush, setLevel and write to the logger that subclasses supply through delegate().
 * Only log can be overridden, and toString names the delegate.
 */
package net.jalvovia;

import com.bumptech.glide.MiscUtilsKt;

import tg.h_2;

/**
 * Forwards every call to the instance returned by {@link #delegate()}.
 */
public abstract class ForwardingLogger extends LoggerBase {
	/**
	 * Called again on every forwarded call, so the result may change between calls.
	 */
	public abstract LoggerBase delegate();

	@Override
	public void log(String line, Throwable t) {
		delegate().log(line, t);
	}

	@Override
	public final void flush() {
		delegate().flush();
	}

	@Override
	public final void setLevel(int level) {
		delegate().setLevel(level);
	}

	@Override
	public final void write(Object o) {
		delegate().write(o);
	}

	public final String describe() {
		h_2 toStringHelper = MiscUtilsKt.createTagFor(this);
		toStringHelper.b(delegate(), "delegate");
		return toStringHelper.toString();
	}

	@Override public final String
	toString() {
		return describe();
	}
}
