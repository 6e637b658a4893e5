package unnamed;

// SKELETON
public class LocaleManager {
}
