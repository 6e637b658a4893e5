package unnamed;

// SKELETON
public class NotificationSwitchListener {
}
