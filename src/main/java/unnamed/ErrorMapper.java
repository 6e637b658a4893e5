package unnamed;

/** SKELETON */
public class ErrorMapper {
}
