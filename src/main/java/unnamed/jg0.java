package unnamed;

/**
 * What a content-capture event reports about a view.
 */
public enum jg0 {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
