package unnamed;

/** SKELETON */
public class EmailLinkMessage {
}
