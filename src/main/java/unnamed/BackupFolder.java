package unnamed;

/**
 * An animation over a vector of values, each dimension run by its own float animation from the
 * source: the values and velocities at a play time, the duration (the longest dimension's) and
 * the end velocity. Uses MotionVector's getSize, get, set and newVector.
 */
public final class BackupFolder {
    public final ItemSource animations;

    public BackupFolder(ItemSource animations) {
        this.animations = animations;
    }

    /** The velocity when the animation ends. */
    public MotionVector interpolate(MotionVector initial, MotionVector target, MotionVector initialVelocity) {
        long end = computeIndex(initial, target, initialVelocity);
        return resolveAlternate(end, initial, target, initialVelocity);
    }

    /** The values at playTime nanoseconds. */
    public MotionVector resolve(long playTime, MotionVector initial, MotionVector target, MotionVector initialVelocity) {
        MotionVector values = initial.newVector();
        for (int i = 0; i < initial.getSize(); i++) {
            values.set(i, animations.get(i).valueAt(playTime, initial.get(i), target.get(i), initialVelocity.get(i)));
        }
        return values;
    }

    /** The velocities at playTime nanoseconds. */
    public MotionVector resolveAlternate(long playTime, MotionVector initial, MotionVector target,
            MotionVector initialVelocity) {
        MotionVector velocities = initialVelocity.newVector();
        for (int i = 0; i < initial.getSize(); i++) {
            velocities.set(i, animations.get(i).velocityAt(playTime, initial.get(i), target.get(i), initialVelocity.get(i)));
        }
        return velocities;
    }

    /** The duration in nanoseconds: that of the longest-running dimension. */
    public long computeIndex(MotionVector initial, MotionVector target, MotionVector initialVelocity) {
        long longest = 0L;
        for (int i = 0; i < initial.getSize(); i++) {
            longest = Math.max(longest,
                    animations.get(i).endTimeNanos(initial.get(i), target.get(i), initialVelocity.get(i)));
        }
        return longest;
    }
}
