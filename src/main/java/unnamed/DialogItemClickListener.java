package unnamed;

// SKELETON
public class DialogItemClickListener {
}
