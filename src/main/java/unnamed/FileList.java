/*
 * Protocol-buffer style message with an int flags field and a repeated list of FileEntry values. A
 * static default instance is registered when the class loads. That instance serves as the template
 * for parsing, for builders and for the reflective operations in dynamicMethod. Changes go through
 * the static setters, with addFile copying the list on first write.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.List;

public final class FileList extends GeneratedMessageBase {
    private static final FileList defaultInstance;
    private int flags_;
    /**
     * Every new message starts with the shared empty list until addFile replaces it with a mutable
     * copy.
     */
    private ProtobufList files_ = ProtobufArrayList.EMPTY_LIST;

    static {
        FileList defaultInstance2 = new FileList();
        defaultInstance = defaultInstance2;
        GeneratedMessageBase.registerDefaultInstance(FileList.class, defaultInstance2);
    }

    public static void addFile(FileList fileList, FileEntry entry) {
        List files = fileList.files_;
        // The shared empty list is immutable, so copy it before adding
        if (!((AbstractProtobufList) files).isMutable) {
            int size = files.size();
            // The copy gets capacity twice the current size: three entries give room for six, and
            // the empty list gives 0.
            fileList.files_ = ((ProtobufArrayList) files).mutableCopyWithCapacity(size + size);
        }
        fileList.files_.add(entry);
    }

    public static void setFlags(FileList fileList, int flags) {
        fileList.flags_ = flags;
    }

    public static FileList parseFrom(ByteArrayInputStream input, ExtensionRegistry extensions) throws InvalidProtocolBufferException {
        // The stream variant parses, then checks that the message is initialized. The byte-array
        // variant below returns the parsed message without that check.
        GeneratedMessageBase base = GeneratedMessageBase.parsePartialFrom(defaultInstance, new StreamReader(input), extensions);
        GeneratedMessageBase.checkMessageInitialized(base);
        return (FileList) base;
    }

    public static FileList parseFrom(byte[] data, ExtensionRegistry extensions) throws InvalidProtocolBufferException {
        return (FileList) GeneratedMessageBase.parsePartialFrom(defaultInstance, data, extensions);
    }

    @Override
    public final Object dynamicMethod(int op) {
        // op is shifted down by one. So op 3 returns the message-info table, 4 a new empty
        // message, 5 a builder, 6 the default instance, and any other value null.
        switch (op - 1) {
            case 2:
                Object[] objects = {"", "", FileEntry.class};
                return new RawMessageInfo2(defaultInstance, "", objects);
            case 3:
                return new FileList();
            case 4:
                return new FileListBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final int getFileCount() {
        return this.files_.size();
    }

    public final int getFlags() {
        return this.flags_;
    }

    public final ProtobufList getFiles() {
        return this.files_;
    }

    public static FileListBuilder newBuilder() {
        // Builders start from the registered default instance.
        return (FileListBuilder) defaultInstance.createBuilder();
    }
}
