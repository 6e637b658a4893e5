package unnamed;

/**
 * The failure (obfuscated name) an EventListener may report.
 */
public class r90 extends Exception {
    public r90(String message) {
        super(message);
    }
}
