package unnamed;

// SKELETON
public class LongInputDecrypter {
}
