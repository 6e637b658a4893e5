package unnamed;

// SKELETON
public class DataSink {
}
