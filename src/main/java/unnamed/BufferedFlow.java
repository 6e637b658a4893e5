package unnamed;

/**
 * Flow with a buffer that can be given another context, capacity or overflow policy.
 */
public interface BufferedFlow extends Flow {
}
