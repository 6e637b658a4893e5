package unnamed;

/** SKELETON */
public class ContextValidator {
}
