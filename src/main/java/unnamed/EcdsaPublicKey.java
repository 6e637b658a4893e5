package unnamed;

// SKELETON
public class EcdsaPublicKey {
}
