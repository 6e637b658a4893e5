package unnamed;

/**
 * Where a read of the upload body goes.
 */
public interface jl0 {
}
