/*
 * Abstract base that calls ProtoMessageBase with all nine constructor arguments null, for
 * subclasses that supply none of them.
 */
package unnamed;

public abstract class DefaultBaseMessage extends ProtoMessageBase {

    protected DefaultBaseMessage() {
        super(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
    }
}
