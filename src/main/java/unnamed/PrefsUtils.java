package unnamed;

// SKELETON
public class PrefsUtils {
}
