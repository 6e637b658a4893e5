package unnamed;

/**
 * The context an ad loader works in.
 */
public class AdContext {
}
