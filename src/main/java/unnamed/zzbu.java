package unnamed;

// SKELETON
public class zzbu {
}
