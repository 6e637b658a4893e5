package unnamed;

/**
 * A cache's key or value reference strength, as a setting.
 */
public interface StrengthHolder {
}
