package unnamed;

// SKELETON
public class ApiRequest {
}
