package unnamed;

import com.dropbox.core.stone.StoneSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * JSON serializers of the folder-listing routes' error values, by kind: 0 list_folder, 1
 * list_folder/continue. An error is read as its tag path.
 */
public final class FileErrorSerializers extends StoneSerializer<Object> {
    public static final FileErrorSerializers LIST_FOLDER = new FileErrorSerializers(0);
    public static final FileErrorSerializers LIST_FOLDER_CONTINUE = new FileErrorSerializers(1);

    public final int kind;

    public FileErrorSerializers(int kind) {
        this.kind = kind;
    }

    /** Writes the tag path as a plain string. */
    @Override
    public void serialize(Object value, JsonGenerator g) throws IOException {
        g.writeString(value.toString());
    }

    @Override
    public Object deserialize(JsonParser p) throws IOException {
        String tag = FileSerializers.readTag(p);
        return kind == 0 ? new FolderListError(tag) : new FolderContinueError(tag);
    }
}
