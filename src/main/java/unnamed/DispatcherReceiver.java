package unnamed;

// SKELETON
public class DispatcherReceiver {
}
