package unnamed;

// SKELETON
public class DetailModel {
}
