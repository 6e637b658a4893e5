package unnamed;

/**
 * The scope an effect of a composition runs in.
 */
public final class EffectScope {
}
