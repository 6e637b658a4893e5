package unnamed;

/** SKELETON */
public class ModeProvider {
}
