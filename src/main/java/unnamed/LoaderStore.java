package unnamed;

// SKELETON
public class LoaderStore {
}
