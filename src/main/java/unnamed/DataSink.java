package unnamed;

/** Where collected records are written. */
public interface DataSink {
}
