package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a read-only Kotlin iterator or iterable seen from Java.
 */
public interface KotlinReadOnlyMarker extends KMappedMarker {
}
