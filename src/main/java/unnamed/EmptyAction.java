/*
 * Singleton action whose run does nothing, usable wherever a BaseAction is needed.
 */
package unnamed;

public final class EmptyAction extends BaseAction {

    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {
    }

}
