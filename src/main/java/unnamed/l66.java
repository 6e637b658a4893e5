package unnamed;

/**
 * Message a MessageBuilder2 builds; g tells whether its required fields are set.
 */
public final class l66 extends ProtoMessageBase {
    public boolean g() {
        return !Byte.valueOf((byte) 0).equals(f(1));
    }
}
