package unnamed;

/** SKELETON */
public class ServiceBrokerProxy {
}
