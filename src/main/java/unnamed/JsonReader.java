package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON tokens, handed on to Gson's reader. peek gives the token kind as a number: 1 begin
 * array, 2 end array, 3 begin object, 4 end object, 5 name, 6 string, 7 number, 8 boolean, 9 null,
 * 10 end of document. strictness: 1 lenient, 2 legacy strict, 3 strict. Read errors are thrown
 * unchecked, as Gson's JsonSyntaxException or JsonIOException.
 */
public class JsonReader {
    public final com.google.gson.stream.JsonReader reader;
    public int strictness = 2;

    public JsonReader(Reader in) {
        this.reader = new com.google.gson.stream.JsonReader(in);
    }

    /** The Gson reader, set to this reader's strictness. */
    public final com.google.gson.stream.JsonReader stream() {
        reader.setStrictness(Strictness.values()[strictness - 1]);
        return reader;
    }

    private static RuntimeException failure(IOException e) {
        return e instanceof MalformedJsonException ? new JsonSyntaxException(e) : new JsonIOException(e);
    }

    public final int peek() {
        try {
            return stream().peek().ordinal() + 1;
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void nextNull() {
        try {
            stream().nextNull();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final String nextString() {
        try {
            return stream().nextString();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final int nextInt() {
        try {
            return stream().nextInt();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final String nextName() {
        try {
            return stream().nextName();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final boolean hasNext() {
        try {
            return stream().hasNext();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void beginArray() {
        try {
            stream().beginArray();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void endArray() {
        try {
            stream().endArray();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void beginObject() {
        try {
            stream().beginObject();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void endObject() {
        try {
            stream().endObject();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final String getPath() {
        return reader.getPath();
    }
}
