package unnamed;

// SKELETON
public class ListPickClickListener {
}
