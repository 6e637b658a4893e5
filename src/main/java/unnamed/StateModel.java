package unnamed;

/** SKELETON */
public class StateModel {
}
