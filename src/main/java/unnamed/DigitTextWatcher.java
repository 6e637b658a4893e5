package unnamed;

// SKELETON
public class DigitTextWatcher {
}
