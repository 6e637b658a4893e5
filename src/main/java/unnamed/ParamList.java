package unnamed;

/** SKELETON */
public class ParamList {
}
