package unnamed;

/** SKELETON */
public class AccountResponse {
}
