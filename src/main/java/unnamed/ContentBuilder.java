package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds content received by a view (a clip with its source, flags, link and extras).
 */
public interface ContentBuilder {
    void setUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);

    ReceivedContentInfo build();

    /** The link the content came from; the same as setUri. */
    default void setLinkUri(Uri uri) {
        setUri(uri);
    }
}
