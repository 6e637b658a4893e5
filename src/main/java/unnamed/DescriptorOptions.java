package unnamed;

/**
 * Options of a descriptor.
 */
public interface DescriptorOptions {
}
