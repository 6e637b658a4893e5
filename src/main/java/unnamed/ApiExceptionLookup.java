package unnamed;

/** SKELETON */
public class ApiExceptionLookup {
}
