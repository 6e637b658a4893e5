package unnamed;

/** SKELETON */
public class ModeActionListener {
}
