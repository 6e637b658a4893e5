package unnamed;

// SKELETON
public class JsonApiRequest {
}
