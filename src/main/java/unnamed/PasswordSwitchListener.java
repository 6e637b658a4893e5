package unnamed;

// SKELETON
public class PasswordSwitchListener {
}
