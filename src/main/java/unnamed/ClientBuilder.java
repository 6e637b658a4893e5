package unnamed;

// SKELETON
public class ClientBuilder {
}
