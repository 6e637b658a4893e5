package unnamed;

// SKELETON
public class EcdsaPrivateKey {
}
