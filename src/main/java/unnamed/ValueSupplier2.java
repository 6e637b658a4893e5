package unnamed;

/** Something that supplies values of a layout. */
public interface ValueSupplier2 {
}
