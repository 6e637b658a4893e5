package unnamed;

// SKELETON
public class LanguageItem {
}
