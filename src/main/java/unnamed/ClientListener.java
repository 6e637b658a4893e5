package unnamed;

// SKELETON
public class ClientListener {
}
