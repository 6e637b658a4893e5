package unnamed;

// SKELETON
public class ContactClickListener {
}
