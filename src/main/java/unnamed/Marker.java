package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a read-only Kotlin collection seen from Java.
 */
public interface Marker extends KMappedMarker {
}
