package unnamed;

/** SKELETON */
public class FullAccount {
}
