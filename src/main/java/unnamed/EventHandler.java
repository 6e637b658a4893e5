/*
 * Single-method callback that receives a RequestMessage together with an AvatarExceptionHandler.
 */
package unnamed;

public interface EventHandler {
    void handle(RequestMessage message, AvatarExceptionHandler handler);
}
