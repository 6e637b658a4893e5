package unnamed;

/** SKELETON */
public class AccountInfoHandler {
}
