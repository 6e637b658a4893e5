package unnamed;

/** SKELETON */
public interface NumberedEnum {
}
