package unnamed;

/**
 * Message a MessageBuilder2 builds; g tells whether its required fields are set, d freezes it.
 */
public final class l66 extends GeneratedMessage {
    public boolean g() {
        return !Byte.valueOf((byte) 0).equals(dynamicMethod(1));
    }

    public void d() {
        markImmutable();
    }
}
