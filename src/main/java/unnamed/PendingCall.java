package unnamed;

// SKELETON
public class PendingCall {
}
