package unnamed;

// SKELETON
public class OkDialogClickListener {
}
