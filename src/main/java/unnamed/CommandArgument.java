package unnamed;

import android.view.View;

/**
 * The command an accessibility action runs on its view; true when it handled the action.
 */
public interface CommandArgument {
    boolean execute(View view);
}
