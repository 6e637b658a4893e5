package unnamed;

/** SKELETON */
public class RuntimeComponentBuilder {
}
