package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;

/**
 * Marks a mutable Kotlin map entry or iterator seen from Java.
 */
public interface MutableEntry extends KMutableMap.Entry {
}
