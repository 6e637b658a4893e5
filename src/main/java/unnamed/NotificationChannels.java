package unnamed;

// SKELETON
public class NotificationChannels {
}
