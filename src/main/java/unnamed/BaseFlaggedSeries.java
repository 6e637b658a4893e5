/*
 * Abstract Series base that passes null to SeriesBase and fixes the default flags at zero.
 */
package unnamed;

public abstract class BaseFlaggedSeries extends SeriesBase implements Series
{
    public static final int DEFAULT_FLAGS;
    
    static {
        DEFAULT_FLAGS = 0;
    }
    
    protected BaseFlaggedSeries() {
        super(null);
    }
}
