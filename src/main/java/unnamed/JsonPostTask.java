package unnamed;

// SKELETON
public class JsonPostTask {
}
