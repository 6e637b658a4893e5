package unnamed;

// SKELETON
public class DataPipeline {
}
