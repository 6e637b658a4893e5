package unnamed;

// SKELETON
public class DialogViewClickListener {
}
