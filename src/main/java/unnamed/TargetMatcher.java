/*
 * Watches changes and sets matched once a change carries the target object; later changes never
 * reset it.
 */
package unnamed;

public final class TargetMatcher implements ChangeObserver {
    public final TargetKey target;
    public boolean matched;

    public TargetMatcher(TargetKey target) {
        this.target = target;
    }

    @Override
    public final void onChanged(ChangeSource source, Object value) {
        // Compares by identity, not by equals.
        if (value == this.target) {
            this.matched = true;
        }

    }
}
