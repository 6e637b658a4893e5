/*
 * Immutable value holding five event store limits, with a shared DEFAULT. Two configs are equal
 * exactly when all five fields match. hashCode mixes the same five fields, so equal configs hash
 * alike, and toString prints each field by name.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * In order: 10 * 1024 * 1024 = 10,485,760 bytes of storage, load batches of 200, a 10,000 ms
     * timeout, a clean-up age of 604,800,000 (seven days counted in milliseconds) and 80 * 1024 =
     * 81,920 bytes per row blob.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(
                    10 * 1024 * 1024L,
                    200,
                    10_000,
                    604_800_000L,
                    80 * 1024);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs,
                            long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventStoreConfig) {
            EventStoreConfig other = (EventStoreConfig) o;
            if (maxStorageSizeInBytes == other.maxStorageSizeInBytes
                    && loadBatchSize == other.loadBatchSize
                    && criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs
                    && eventCleanUpAge == other.eventCleanUpAge
                    && maxBlobByteSizePerRow == other.maxBlobByteSizePerRow) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long maxStorage = this.maxStorageSizeInBytes;
        // Each long is folded to an int by XORing its high and low halves. The hash starts from
        // that fold XOR 0xf4243 (1,000,003), and the later fields are mixed in one at a time by
        // multiplying by 1000003 and XORing, so field order changes the result.
        int hash = ((((int) (maxStorage ^ maxStorage >>> 32) ^ 0xf4243) * 1000003 ^ loadBatchSize) * 1000003
                ^ criticalSectionEnterTimeoutMs) * 1000003;
        long cleanUpAge = this.eventCleanUpAge;
        // Ends by XORing in the folded clean-up age, multiplying once more and XORing the row blob
        // limit last, without a multiply.
        return maxBlobByteSizePerRow ^ (hash ^ (int) (cleanUpAge >>> 32 ^ cleanUpAge)) * 1000003;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(maxStorageSizeInBytes)
                .append(", loadBatchSize=").append(loadBatchSize)
                .append(", criticalSectionEnterTimeoutMs=").append(criticalSectionEnterTimeoutMs)
                .append(", eventCleanUpAge=").append(eventCleanUpAge)
                .append(", maxBlobByteSizePerRow=");
        return TextUtil.appendWithSuffix(maxBlobByteSizePerRow, "}", builder);
    }
}
