package unnamed;

/**
 * The key types of the RSA SSA PKCS1 key managers.
 */
public final class KeyTypeTable {
}
