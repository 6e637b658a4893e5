package unnamed;

// SKELETON
public class EventConsumer {
}
