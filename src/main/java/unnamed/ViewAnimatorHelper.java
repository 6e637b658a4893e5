/*
 * Forwards animation calls to a view's ViewPropertyAnimator through a weak reference. Every call
 * does nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorHelper {
	/**
	 * Weak, so holding this helper does not keep the view alive.
	 */
	public final WeakReference<View> viewRef;

	public ViewAnimatorHelper(View view) {
		viewRef = new WeakReference<>(view);
	}

	public void setTranslationY(float value) {
		View view = viewRef.get();

		if (view != null) view.animate().translationY(value);
	}

	public void setAlpha(float alpha) {
		View view = viewRef.get();

		if (view != null) view.animate().alpha(alpha);
	}

	public void cancelAnimation() {
		View view = viewRef.get();

		if (view != null) view.animate().cancel();
	}

	public void setDuration2(long duration) {
		View view = viewRef.get();

		if (view != null) view.animate().setDuration(duration);
	}

	public void setListener2(ViewAnimationListener listener) {
		View view = viewRef.get();

		if (view != null) {
			// A non-null listener is wrapped in a Sorter together with the view; null clears any
			// listener already set.
			if (listener != null) view.animate().setListener(new Sorter(listener, view));
			else view.animate().setListener(null);
		}
	}
}
