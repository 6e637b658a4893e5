package unnamed;

// SKELETON
public class MainModel {
}
