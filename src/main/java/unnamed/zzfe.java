package unnamed;

// SKELETON
public class zzfe {
}
