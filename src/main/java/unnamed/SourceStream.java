package unnamed;

import java.io.InputStream;

/**
 * An input stream over a source, which a draining wrapper reads to its end before closing.
 */
public abstract class SourceStream extends InputStream {
}
