package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A custom accessibility action of a view: the platform action, the command that performs it and
 * the class of its arguments, if it takes any.
 */
public final class AccessibilityActionCompat {
    public final AccessibilityNodeInfo.AccessibilityAction action;
    public final CommandArgument command;
    public final Class argumentClass;

    public AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction action, CommandArgument command, Class argumentClass) {
        this.action = action;
        this.command = command;
        this.argumentClass = argumentClass;
    }

    public int getId() {
        return action.getId();
    }
}
