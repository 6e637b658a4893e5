package unnamed;

// SKELETON
public class ListenerProvider {
}
