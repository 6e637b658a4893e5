package unnamed;

/** Moves records from a data source to a sink. */
public final class DataPipeline {
    public final DataSource source;
    public final DataSink sink;

    public DataPipeline(DataSource source, DataSink sink) {
        this.source = source;
        this.sink = sink;
    }
}
