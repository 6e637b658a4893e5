/*
 * Click listener that forwards a view click to the holder's callback and does nothing while that
 * callback is null; both branches of kind run the same code.
 */
package unnamed;

import android.view.View;

import ads_mobile_sdk.ClickHolder;

public final class ClickDispatcher2 implements View.OnClickListener {

    public final int kind;
    public final ClickHolder holder;

    public ClickDispatcher2(ClickHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                if (holder.callback != null) {
                    holder.callback.invoke();
                }
                break;
            default:
                if (holder.callback != null) {
                    holder.callback.invoke();
                }
                break;
        }
    }

}
