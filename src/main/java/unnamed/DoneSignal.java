package unnamed;

// SKELETON
public class DoneSignal {
}
