package unnamed;

// SKELETON
public class ObserverRegistration {
}
