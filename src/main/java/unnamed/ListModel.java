package unnamed;

// SKELETON
public class ListModel {
}
