package unnamed;

/** SKELETON */
public class ResultMapper {
}
