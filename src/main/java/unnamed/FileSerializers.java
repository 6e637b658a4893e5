/*
 * Converts folder-listing requests and results to and from JSON, with the int kind choosing which
 * shape an instance handles. Serializing writes one flat object of fields, while deserializing
 * walks the Jackson token stream with the static helpers. readObject and readTag expect the parser
 * on the value's first token and leave it on the token after that value. readObject pulls named
 * scalar fields out of an object as text, and readTag turns union values into slash-joined tag
 * paths for the error serializers.
 */
package unnamed;

import com.dropbox.core.stone.StoneSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * JSON serializers of the folder-listing routes, by kind: 0 a list_folder argument, 1 a
 * list_folder/continue argument, 2 a listing page (read from the server).
 */
public final class FileSerializers extends StoneSerializer<Object> {
    public static final FileSerializers LIST_FOLDER_ARG = new FileSerializers(0);
    public static final FileSerializers LIST_FOLDER_CONTINUE_ARG = new FileSerializers(1);
    public static final FileSerializers LIST_FOLDER_RESULT = new FileSerializers(2);

    /**
     * 0, 1 or 2 as the class comment lists; any other value is handled like 2 by both serialize
     * and deserialize.
     */
    public final int kind;

    public FileSerializers(int kind) {
        this.kind = kind;
    }

    @Override
    public void serialize(Object value, JsonGenerator g) throws IOException {
        g.writeStartObject();
        if (kind == 0) {
            FolderListRequest arg = (FolderListRequest) value;
            g.writeStringField("path", arg.path);
            g.writeBooleanField("recursive", arg.recursive);
            g.writeBooleanField("include_media_info", arg.includeMediaInfo);
            g.writeBooleanField("include_deleted", arg.includeDeleted);
            g.writeBooleanField("include_has_explicit_shared_members", arg.includeHasExplicitSharedMembers);
            g.writeBooleanField("include_mounted_folders", arg.includeMountedFolders);
            // An unset limit is left out of the JSON instead of being written as null.
            if (arg.limit != null) {
                g.writeNumberField("limit", arg.limit);
            }
            g.writeBooleanField("include_non_downloadable_files", arg.includeNonDownloadableFiles);
        } else if (kind == 1) {
            g.writeStringField("cursor", ((FolderContinueRequest) value).cursor);
        } else {
            FolderListing listing = (FolderListing) value;
            g.writeStringField("cursor", listing.cursor);
            g.writeBooleanField("has_more", listing.hasMore);
        }
        g.writeEndObject();
    }

    @Override
    public Object deserialize(JsonParser p) throws IOException {
        // If the object has no cursor field, the continue argument gets a null cursor; other
        // fields are skipped.
        if (kind == 1) {
            return new FolderContinueRequest(readObject(p, "cursor")[0]);
        }
        if (kind == 0) {
            String[] f = readObject(p, "path", "recursive", "include_media_info", "include_deleted",
                    "include_has_explicit_shared_members", "include_mounted_folders", "limit",
                    "include_non_downloadable_files");
            // Absent fields come back as null. Boolean.parseBoolean(null) gives false for the
            // first four flags, but the null checks make include_mounted_folders and
            // include_non_downloadable_files default to true. For example, {"path":"/a"} gives
            // recursive false and mounted folders true. limit stays null when absent, and
            // non-numeric text makes Long.valueOf throw NumberFormatException.
            return new FolderListRequest(f[0], Boolean.parseBoolean(f[1]), Boolean.parseBoolean(f[2]),
                    Boolean.parseBoolean(f[3]), Boolean.parseBoolean(f[4]), f[5] == null || Boolean.parseBoolean(f[5]),
                    f[6] == null ? null : Long.valueOf(f[6]), null, null, f[7] == null || Boolean.parseBoolean(f[7]));
        }
        ArrayList<EntryMetadata> entries = new ArrayList<>();
        String cursor = null;
        boolean hasMore = false;
        expectObject(p);
        // Loops while the parser is on a field name, so each branch must leave it on the next
        // field name or on END_OBJECT.
        while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
            String field = p.getCurrentName();
            p.nextToken();
            if ("entries".equals(field)) {
                // An entries value that is not an array is rejected, not skipped.
                if (p.getCurrentToken() != JsonToken.START_ARRAY) {
                    throw new JsonParseException(p, "expected array value for 'entries'");
                }
                p.nextToken();
                // Each entry object is read for name and id only; its other fields are skipped,
                // and missing ones become null.
                while (p.getCurrentToken() != JsonToken.END_ARRAY) {
                    String[] entry = readObject(p, "name", "id");
                    entries.add(new EntryMetadata(entry[0], entry[1]));
                }
                // Moves past END_ARRAY to the next field.
                p.nextToken();
            } else if ("cursor".equals(field)) {
                cursor = p.getText();
                p.nextToken();
            } else if ("has_more".equals(field)) {
                // has_more stays false when the field is absent.
                hasMore = p.getValueAsBoolean();
                p.nextToken();
            } else {
                // Unknown fields are skipped whole, including any nested object or array.
                skip(p);
            }
        }
        // Consumes END_OBJECT, so the parser ends just after the listing.
        p.nextToken();
        // cursor is the only required listing field; a listing without entries gets an empty list.
        if (cursor == null) {
            throw new JsonParseException(p, "Required field \"cursor\" missing.");
        }
        return new FolderListing(entries, cursor, hasMore);
    }

    /** Reads one object and returns the text of the named fields (null where absent). */
    static String[] readObject(JsonParser p, String... names) throws IOException {
        // The slots line up with names, so values[i] holds the text of names[i]; if a field
        // repeats, its last value wins.
        String[] values = new String[names.length];
        expectObject(p);
        while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
            String field = p.getCurrentName();
            p.nextToken();
            int index = java.util.Arrays.asList(names).indexOf(field);
            // Only scalar values are taken: a listed field that holds an object or array is
            // skipped and its slot stays null. Booleans and numbers come back as their JSON text,
            // e.g. true as "true".
            if (index >= 0 && p.getCurrentToken().isScalarValue()) {
                values[index] = p.getText();
                p.nextToken();
            } else {
                skip(p);
            }
        }
        // Steps past END_OBJECT, so the caller sees the next field or value.
        p.nextToken();
        return values;
    }

    /**
     * Reads a union value, a bare tag or an object with ".tag", into its tag path: the tag and,
     * when the object holds a field named after it, that field's own tag, e.g. "path/not_found".
     */
    static String readTag(JsonParser p) throws IOException {
        // A bare string is a tag with no payload, so "other" returns "other".
        if (p.getCurrentToken() == JsonToken.VALUE_STRING) {
            String tag = p.getText();
            p.nextToken();
            return tag;
        }
        expectObject(p);
        String tag = null;
        String inner = null;
        while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
            String field = p.getCurrentName();
            p.nextToken();
            if (".tag".equals(field)) {
                tag = p.getText();
                p.nextToken();
            } else if (field.equals(tag) && (p.getCurrentToken() == JsonToken.START_OBJECT
                    || p.getCurrentToken() == JsonToken.VALUE_STRING)) {
                // A field named after the tag already read holds the nested union and is read
                // recursively. It only matches when .tag comes earlier in the object, because tag
                // is still null before that. E.g. {".tag":"path","path":{".tag":"not_found"}}
                // yields "path/not_found".
                inner = readTag(p);
            } else {
                skip(p);
            }
        }
        p.nextToken();
        // A union object without .tag is rejected only after the whole object has been consumed.
        if (tag == null) {
            throw new JsonParseException(p, "Required field \".tag\" missing.");
        }
        return inner == null ? tag : tag + "/" + inner;
    }

    /**
     * The parser must be on START_OBJECT; it is then moved to the first field name or to
     * END_OBJECT.
     */
    static void expectObject(JsonParser p) throws IOException {
        if (p.getCurrentToken() != JsonToken.START_OBJECT) {
            throw new JsonParseException(p, "expected object value.");
        }
        p.nextToken();
    }

    /**
     * For a start token, skipChildren jumps to the matching end token, and it leaves a scalar
     * where it is; nextToken then moves past the value in both cases.
     */
    static void skip(JsonParser p) throws IOException {
        p.skipChildren();
        p.nextToken();
    }
}
