/*
 * Holds static key managers for RSA SSA PKCS1 keys: factories that pair the private and public key
 * classes with signer and verifier types, type managers for each type URL, a KeyTypeTable and key
 * version 2.
 */
package unnamed;

abstract public class RsaSsaRegistry {
  final public static PrimitiveFactory privateKeyManager = new PrimitiveFactory(RsaSsaPrivateKey.class,
                SignatureSigner.class, new KeyConverter(14));
    final public static PrimitiveFactory publicKeyManager = new PrimitiveFactory(RsaSsaPublicKey.class, SignatureVerifier.class, new KeyConverter(15));

  final public static KeyTypeManager privateKeyTemplate;
  final public static ServiceLocator publicKeyTemplate;

    final public static KeyTypeTable keyTypeLookup;

    final public static int keyVersion;

  static {
      // Calling this static method makes the proto class initialize before its manager is built;
      // the returned instance is discarded.
      RsaPrivateKeyProto.defaultInstance();
      privateKeyTemplate = new KeyTypeManager("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey",
            SignatureSigner.class, KeyMaterialType.ASYMMETRIC_PRIVATE);
      RsaPublicKeyProto.defaultInstance();
      publicKeyTemplate = new ServiceLocator("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey",
            SignatureVerifier.class, KeyMaterialType.ASYMMETRIC_PUBLIC);
      keyTypeLookup = new KeyTypeTable();
      keyVersion = 2;
  }
}
