package unnamed;

/** SKELETON */
public class RemoteObjectStub {
}
