package unnamed;

// SKELETON
public class ApiFailure {
}
