package unnamed;

// SKELETON
public class StoreClient {
}
