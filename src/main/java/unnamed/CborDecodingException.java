/*
 * IOException for bytes that cannot be decoded into a CborValue, built either around a cause or
 * from a plain message.
 */
package unnamed;

import java.io.IOException;

public final class CborDecodingException extends IOException
{
    public CborDecodingException(Exception e)
    {
        super("Error in decoding CborValue from bytes", e);
    }

    public CborDecodingException(String message)
    {
        super(message);
    }
}
