package unnamed;

// SKELETON
public class TransferCheckListener {
}
