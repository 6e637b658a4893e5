package unnamed;

/** SKELETON */
public class AccountInfoMessage {
}
