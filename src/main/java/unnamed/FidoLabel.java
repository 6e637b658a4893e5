package unnamed;

/** SKELETON */
public class FidoLabel {
}
