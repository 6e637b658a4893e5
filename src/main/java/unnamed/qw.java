package unnamed;

/** A node whose value callbacks are built on demand. */
public class qw {
}
