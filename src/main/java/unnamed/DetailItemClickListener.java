package unnamed;

// SKELETON
public class DetailItemClickListener {
}
