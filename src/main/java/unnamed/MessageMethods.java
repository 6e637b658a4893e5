package unnamed;

/**
 * Dynamic method numbers of messages: the number counts from 1, the index from 0.
 */
public final class MessageMethods {
    private MessageMethods() {
    }

    public static int indexOf(int method) {
        return method - 1;
    }
}
