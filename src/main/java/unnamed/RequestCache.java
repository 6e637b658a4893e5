/*
 * Writes responses to disk, one file per key in the root folder, and reads them back. put writes
 * the key, an optional name, two timestamps, a header count followed by name and value pairs, then
 * a length-prefixed body. get reads the same fields in the same order and rejects a file whose
 * stored key differs. initialize, get and put synchronize on the instance, and a read or write
 * failure deletes the file.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The request queue's disk cache: one file per URL in the given folder, holding a response's ETag,
 * times, headers and body.
 */
public final class RequestCache {
    public final File root;

    public RequestCache(File root) {
        this.root = root;
    }

    public synchronized void initialize() {
        // Failure to create the folder is only logged; a later put then meets an IOException and
        // stores nothing.
        if (!root.exists() && !root.mkdirs()) {
            android.util.Log.w("Volley", "Unable to create cache dir " + root.getAbsolutePath());
        }
    }

    /** The entry kept for the key, or null when there is none or it cannot be read. */
    public synchronized ResponseData get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            // Two keys can map to the same file name, so the key stored at the head of the file
            // stops another key's entry from being returned.
            if (!key.equals(in.readUTF())) {
                return null;
            }
            ResponseData entry = new ResponseData();
            entry.name = in.readBoolean() ? in.readUTF() : null;
            entry.timestamp = in.readLong();
            entry.expiry = in.readLong();
            // lastAccessed is not stored; it takes the time of this read.
            entry.lastAccessed = System.currentTimeMillis();
            int count = in.readInt();
            List headers = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                headers.add(new AbstractMap.SimpleImmutableEntry(in.readUTF(), in.readUTF()));
            }
            entry.headers = headers;
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            entry.data = data;
            entry.size = data.length;
            return entry;
        } catch (IOException e) {
            // A truncated or corrupt file is deleted, so the next get misses at once.
            file.delete();
            return null;
        }
    }

    public synchronized void put(String key, ResponseData entry) {
        initialize();
        File file = fileFor(key);
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeUTF(key);
            out.writeBoolean(entry.name != null);
            if (entry.name != null) {
                out.writeUTF(entry.name);
            }
            out.writeLong(entry.timestamp);
            out.writeLong(entry.expiry);
            // Null headers or body become zero entries and an empty array, so the count and length
            // fields are always written.
            List headers = entry.headers != null ? entry.headers : new ArrayList();
            out.writeInt(headers.size());
            for (Object header : headers) {
                Map.Entry item = (Map.Entry) header;
                // String.valueOf writes a null header name or value as the text "null".
                out.writeUTF(String.valueOf(item.getKey()));
                out.writeUTF(String.valueOf(item.getValue()));
            }
            byte[] data = entry.data != null ? entry.data : new byte[0];
            out.writeInt(data.length);
            out.write(data);
        } catch (IOException e) {
            file.delete();
        }
    }

    private File fileFor(String key) {
        // Hashes each half of the key and joins the two decimal results. For example, "abcd" gives
        // the hash of "ab" (3105) followed by the hash of "cd" (3169), so the file is named
        // "31053169"; a negative hash adds a minus sign.
        int half = key.length() / 2;
        return new File(root, String.valueOf(key.substring(0, half).hashCode()) + key.substring(half).hashCode());
    }
}
