package unnamed;

/** SKELETON */
public class AccountInfo {
}
