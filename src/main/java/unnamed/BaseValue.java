package unnamed;

import java.io.Closeable;

public abstract class BaseValue implements Closeable {
    public int flags;

    // Builds the feature defaults when the class is initialized
    static {
        FeatureSets.of(LoaderFeature.values());
    }

    public abstract Endpoint getSource();

    public abstract Endpoint getTarget();

    public abstract double getAmount();

    public abstract long getTime();

    public abstract String getLabel();

    public abstract String getName();

    public abstract Records getRecords();

    public abstract MetaInfo getMeta();
}
