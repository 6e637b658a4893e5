package unnamed;

/** SKELETON */
public class ServiceLogs {
}
