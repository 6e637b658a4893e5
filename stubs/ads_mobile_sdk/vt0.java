// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a cached file of the SDK.
package ads_mobile_sdk;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Function;

import unnamed.StoreReadException;

/** A file the SDK caches (a), read by c; a failed read is handed to d for a fallback value. */
public final class vt0 {
    public final File a;
    public final Reader c;
    public final Function<StoreReadException, Object> d;

    public vt0(File a, Reader c, Function<StoreReadException, Object> d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }

    /** Reads the file, or gives the value for a missing file. */
    public interface Reader {
        Object a(InputStream in) throws IOException, StoreReadException;

        Object a();
    }
}
