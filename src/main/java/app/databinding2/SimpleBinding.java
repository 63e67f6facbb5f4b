/*
 * Minimal binding that forwards two views and the object argument to its superclass and binds no
 * values. Its dirty flag starts at 0, and only invalidateAll raises it.
 */
package app.databinding2;

import android.view.View;

public final class SimpleBinding extends RootViewBinding
{
	public long mDirtyFlags;

	public SimpleBinding(View view, View otherView, Object componentComponent) {
		super(view, otherView, componentComponent);
	}

	@Override
	public final void executeBindings()
	{
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return (this.mDirtyFlags != 0);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

}
