package unnamed;

// SKELETON
public class EventContext {
}
