package unnamed;

/** The parameters a background operation is started with. */
public final class ServiceParams {
}
