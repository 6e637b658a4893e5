/*
 * Empty Listener implementation that adds no behavior of its own.
 */
package unnamed;

public final class NoopCallback implements Listener {
}
