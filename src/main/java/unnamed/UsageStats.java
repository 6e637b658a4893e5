package unnamed;

/**
 * Usage counters behind the "go PRO" offer: records saved, days with use (up to 3), last day,
 * how often and when the offer was shown, records at that time, "later" time and "never".
 */
public final class UsageStats {
    public final int records;
    public final int days;
    public final long day;
    public final int impressions;
    public final long shown;
    public final int recordsAtShow;
    public final long offer;
    public final boolean disabled;

    public UsageStats(int records, int days, long day, int impressions, long shown, int recordsAtShow, long offer, boolean disabled) {
        this.records = records;
        this.days = days;
        this.day = day;
        this.impressions = impressions;
        this.shown = shown;
        this.recordsAtShow = recordsAtShow;
        this.offer = offer;
        this.disabled = disabled;
    }

    /**
     * A copy with new values; each set bit of keep (bit 0 = records ... bit 7 = disabled) keeps the old one.
     * A clear bit 7 sets "never" (the only value the callers give it).
     */
    public static UsageStats copyWith(UsageStats stats, int records, int days, long day, int impressions, long shown, int recordsAtShow, long offer, int keep) {
        return new UsageStats(
                (keep & 1) != 0 ? stats.records : records,
                (keep & 2) != 0 ? stats.days : days,
                (keep & 4) != 0 ? stats.day : day,
                (keep & 8) != 0 ? stats.impressions : impressions,
                (keep & 16) != 0 ? stats.shown : shown,
                (keep & 32) != 0 ? stats.recordsAtShow : recordsAtShow,
                (keep & 64) != 0 ? stats.offer : offer,
                (keep & 128) == 0 || stats.disabled);
    }
}
