/*
 * Abstract LinearLayoutCompat base that also implements ViewCallback and is built with a null
 * context.
 */
package unnamed;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class BaseLinearLayout extends LinearLayoutCompat implements ViewCallback {
    protected BaseLinearLayout() {
        super(null);
    }
}
