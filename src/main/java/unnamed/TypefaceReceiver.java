package unnamed;

// SKELETON
public class TypefaceReceiver {
}
