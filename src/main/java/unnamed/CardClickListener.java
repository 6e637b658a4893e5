package unnamed;

// SKELETON
public class CardClickListener {
}
