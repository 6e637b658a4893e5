package unnamed;

// SKELETON
public class HttpResult {
}
