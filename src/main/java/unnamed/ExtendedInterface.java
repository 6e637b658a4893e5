/*
 * Extends Extensible without adding any members of its own.
 */
package unnamed;

public interface ExtendedInterface extends Extensible {
}
