package unnamed;

/**
 * Where the Cronet implementation comes from: linked into the app or from Play services.
 */
public enum CronetSource {
    CRONET_SOURCE_STATICALLY_LINKED,
    CRONET_SOURCE_PLAY_SERVICES
}
