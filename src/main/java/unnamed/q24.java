package unnamed;

// SKELETON
public class q24 {
}
