package unnamed;

// SKELETON
public class SpringModel {
}
