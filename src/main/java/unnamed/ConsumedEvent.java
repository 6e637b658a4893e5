package unnamed;

// SKELETON
public class ConsumedEvent {
}
