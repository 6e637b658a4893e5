package unnamed;

// SKELETON
public class EventType {
}
