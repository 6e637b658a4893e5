package unnamed;

/**
 * An animation over a vector of values, each dimension run by its own float animation from the
 * source: the values and velocities at a play time, the duration (the longest dimension's) and
 * the end velocity. Works on Timeline vectors.
 */
public final class BackupFolder {
    public final ItemSource animations;

    public BackupFolder(ItemSource animations) {
        this.animations = animations;
    }

    /** The velocity when the animation ends. */
    public Timeline interpolate(Timeline initial, Timeline target, Timeline initialVelocity) {
        long end = computeIndex(initial, target, initialVelocity);
        return resolveAlternate(end, initial, target, initialVelocity);
    }

    /** The values at playTime nanoseconds. */
    public Timeline resolve(long playTime, Timeline initial, Timeline target, Timeline initialVelocity) {
        Timeline values = initial.newZeroVector();
        for (int i = 0; i < initial.getSize(); i++) {
            values.setComponent(i, animations.get(i).valueAt(playTime, initial.getComponent(i), target.getComponent(i), initialVelocity.getComponent(i)));
        }
        return values;
    }

    /** The velocities at playTime nanoseconds. */
    public Timeline resolveAlternate(long playTime, Timeline initial, Timeline target,
            Timeline initialVelocity) {
        Timeline velocities = initialVelocity.newZeroVector();
        for (int i = 0; i < initial.getSize(); i++) {
            velocities.setComponent(i, animations.get(i).velocityAt(playTime, initial.getComponent(i), target.getComponent(i), initialVelocity.getComponent(i)));
        }
        return velocities;
    }

    /** The duration in nanoseconds: that of the longest-running dimension. */
    public long computeIndex(Timeline initial, Timeline target, Timeline initialVelocity) {
        long longest = 0L;
        for (int i = 0; i < initial.getSize(); i++) {
            longest = Math.max(longest,
                    animations.get(i).endTimeNanos(initial.getComponent(i), target.getComponent(i), initialVelocity.getComponent(i)));
        }
        return longest;
    }
}
