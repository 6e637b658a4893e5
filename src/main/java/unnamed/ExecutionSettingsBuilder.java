/*
 * Collects the properties of an execution result. It builds an ExecutionResult only when execution
 * is non-null and setFlags is exactly 1. Otherwise it names the missing properties in a message
 * for Errors.fail and returns null.
 */
package unnamed;

import java.util.List;

public final class ExecutionSettingsBuilder {
    public ExecutionConfig execution;
    public List primaryItems;
    public List secondaryItems;
    public Boolean enabled;
    public List extras;
    public ProcessSnapshot orientation;
    public byte setFlags;
    public int index;

    public final ExecutionResult build() {
        if (this.setFlags == 1
                && this.execution != null) {
            return new ExecutionResult(
                    this.execution,
                    this.primaryItems,
                    this.secondaryItems,
                    this.enabled,
                    this.orientation,
                    this.extras,
                    this.index);
        } else {
            StringBuilder sb = new StringBuilder();
            if (this.execution == null) {
                sb.append(" execution");
            }

            // A clear bit 0 of setFlags is what gets reported as a missing uiOrientation.
            if ((this.setFlags & 1) == 0) {
                sb.append(" uiOrientation");
            }

            Errors.fail(IntPrefs.concat("Missing required properties:", sb));
            return null;
        }
    }
}
