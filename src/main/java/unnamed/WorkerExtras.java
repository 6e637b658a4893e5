package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * What a worker gets at run time beyond its input: the content URIs that triggered it.
 */
public final class WorkerExtras {
    public final List<Uri> triggeredContentUris = new ArrayList<>();
}
