/*
 * On every touch, sets flagHolder.g to true and performs a click on the view. It returns false so
 * the touch event is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import ads_mobile_sdk.ze3;

public final class TouchClickListener implements View.OnTouchListener
{
    public final ze3 flagHolder;

    public TouchClickListener(ze3 flagHolder)
    {
        this.flagHolder = flagHolder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        flagHolder.g.set(true);
        v.performClick();
        return false;
    }
}
