package unnamed;

// SKELETON
public class ShortInputDecrypter {
}
