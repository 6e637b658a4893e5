package unnamed;

/** SKELETON */
public class SerializationSchema {
}
