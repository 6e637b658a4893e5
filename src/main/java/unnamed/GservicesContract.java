package unnamed;

// SKELETON
public class GservicesContract {
}
