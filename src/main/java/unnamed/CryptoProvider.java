package unnamed;

/** SKELETON */
public interface CryptoProvider {
}
