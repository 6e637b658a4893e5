package unnamed;

// SKELETON
public class ResponseHandler {
}
