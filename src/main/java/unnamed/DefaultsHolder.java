/*
 * Gives any implementing type direct access to the shared Defaults instance through one constant.
 */
package unnamed;

public interface DefaultsHolder {
    Defaults defaults = Defaults.INSTANCE;
}
