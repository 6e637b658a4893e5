package unnamed;

/** SKELETON */
public class ListenerSlot {
}
