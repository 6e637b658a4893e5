package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame an ad view is placed in, with a spacer added below it. */
public class ContainerLayout extends FrameLayout {
    public ContainerLayout(Context context) {
        super(context);
    }
}
