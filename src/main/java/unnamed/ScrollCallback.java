/*
 * Adapter observer that routes range inserts, range removals and item changes to onChanged, which
 * asks a ViewPager2 to lay out again for kind 0 and calls notifyChanged on a DataChangeHandler for
 * any other kind. target is cast on each call, so its type must match kind.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ScrollCallback extends AdapterObserver {
	public final int kind;
	public final Object target;

	public ScrollCallback(final Object o, final int t) {
		super();
		this.kind   = t;
		this.target = o;
	}

	@Override
	public final void onChanged() {
		switch(this.kind) {
			case 0: {
				final ViewPager2 vp2 = (ViewPager2)this.target;
				vp2.requestLayout();
				return;
			}
			default:
				((DataChangeHandler)this.target).notifyChanged();
				return;
		}
	}

	@Override
	public final void onItemRangeInserted(final int positionStart, final int itemCount) {
		this.onChanged();
	}

	@Override
	public final void onItemRangeRemoved(final int positionStart, final int itemCount) {
		this.onChanged();
	}

	@Override
	public final void onItemChanged(final int i) {
		this.onChanged();
	}
}
