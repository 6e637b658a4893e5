package unnamed;

import java.util.Collection;

/**
 * An ad request that asks for several formats.
 */
public interface MultiFormatSource extends AdFormatSource {
    Collection getFormats();
}
