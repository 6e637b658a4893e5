/*
 * Finds views by id inside a fragment's root view, and raises an illegal-state error naming the
 * fragment when that view is null.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends FragmentViewContainer
{
  public final BaseFragment fragment;

  public FragmentViewFinder(BaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final View findViewOfFragment(int n) {
    View view = this.fragment.rootView;
    if (view != null) {
      return view.findViewById(n);
    }

    Failures.throwIllegalState(TextUtil.concat("Fragment ", this.fragment, " does not have a view"));
    return null;
  }

  @Override
  public final boolean hasFragmentView() {
    return this.fragment.rootView != null;
  }
}
