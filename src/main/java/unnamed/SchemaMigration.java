package unnamed;

/** SKELETON */
public class SchemaMigration {
}
