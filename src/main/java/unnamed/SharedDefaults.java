/*
 * Holds a single LocalConfigState created once when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
	public static final LocalConfigState DEFAULT = new LocalConfigState(22);
}
