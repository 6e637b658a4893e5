/*
 * Abstract closeable base for parsed values: subclasses supply locations, numeric and text fields
 * and metadata. It holds shared flags and the current token, and builds feature defaults when the
 * class loads.
 */
package unnamed;

import java.io.Closeable;

public abstract class BaseValue implements Closeable {
    public int flags;
    public TokenType currentToken;

    // Builds the feature defaults when the class is initialized
    static {
        FeatureSets.of(LoaderFeature.values());
    }

    public abstract ParseLocation getSource();

    public abstract ParseLocation getTarget();

    public abstract double getAmount();

    public abstract long getTime();

    public abstract String getLabel();

    public abstract String getName();

    public abstract TokenType getRecords();

    public abstract MetaInfo getMeta();
}
