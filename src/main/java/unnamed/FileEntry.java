/*
 * A message type whose one shared default instance is registered with the message runtime when the
 * class initializes.
 */
package unnamed;

/**
 * One file of a file list.
 */
public final class FileEntry extends ProtoMessageBase {
    private static final FileEntry DEFAULT_INSTANCE = new FileEntry();

    static {
        registerDefaultInstance(FileEntry.class, DEFAULT_INSTANCE);
    }

    public static FileEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
