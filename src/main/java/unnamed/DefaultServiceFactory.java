package unnamed;

// SKELETON
public class DefaultServiceFactory {
}
