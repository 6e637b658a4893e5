/*
 * Maps three timelines to one. The default interpolate asks computeIndex for a value and hands it,
 * with the same three timelines, to resolve.
 */
package unnamed;

public interface TripleInterpolator {
    public default Timeline interpolate(Timeline timeline, Timeline timeline2, Timeline timeline3) {
        return this.resolve(this.computeIndex(timeline, timeline2, timeline3), timeline, timeline2, timeline3);
    }

    public Timeline resolveAlternate(long l, Timeline timeline, Timeline timeline2, Timeline timeline3);

    public long computeIndex(Timeline timeline, Timeline timeline2, Timeline timeline3);

    public Timeline resolve(long l, Timeline timeline, Timeline timeline2, Timeline timeline3);
}
