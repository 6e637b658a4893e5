package unnamed;

/** SKELETON */
public class ResponseMessage {
}
