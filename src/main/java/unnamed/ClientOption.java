package unnamed;

// SKELETON
public class ClientOption {
}
