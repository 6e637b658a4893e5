/*
 * JSON text helpers. One checks that every UTF-16 surrogate in a string sits in a proper high-low
 * pair. The other parses a string into a JsonTree through the shared ELEMENT_ADAPTER.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;

public abstract class JsonStrings
{
    public static final ElementAdapter ELEMENT_ADAPTER = new ElementAdapter(0);

    public static boolean isWellFormedUtf16(String value)
    {
        for (int i = 0, length = value.length(); i != length; )
        {
            char c = value.charAt(i);

            int next = i + 1;
            if (Character.isSurrogate(c))
            {
                // For a string made of a letter followed by a high-low pair, i goes 0, 1, 3 and
                // stops at length 3. A lone low surrogate, or a high surrogate that is last or not
                // followed by a low one, fails.
                if (Character.isLowSurrogate(c) || next == length || !Character.isLowSurrogate(value.charAt(next)))
                {
                    return false;
                }
                i += 2; // A surrogate pair
            }
            else
            {
                i = next;
            }
        }
        return true;
    }

    public static JsonTree parseJsonElement(String json) throws IOException
    {
        try
        {
            JsonReader jsonReader = new JsonReader(new StringReader(json));
            jsonReader.strictness = 2;
            return ELEMENT_ADAPTER.read(jsonReader);
        }
        catch (NumberFormatException e)
        {
            throw new IOException(e);
        }
    }
}
