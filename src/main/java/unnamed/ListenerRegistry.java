package unnamed;

// SKELETON
public class ListenerRegistry {
}
