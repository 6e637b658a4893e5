package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A round floating button drawn over the activity's content. */
public abstract class FabButton extends FrameLayout {
    protected FabButton(Context context) {
        super(context);
    }
}
