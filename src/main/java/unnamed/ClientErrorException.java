package unnamed;

// SKELETON
public class ClientErrorException {
}
