package unnamed;

// SKELETON
public class PasswordSaveListener {
}
