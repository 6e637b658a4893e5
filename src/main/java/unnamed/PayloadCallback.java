package unnamed;

// SKELETON
public class PayloadCallback {
}
