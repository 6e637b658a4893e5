package unnamed;

// SKELETON
public class zzfd {
}
