/*
 * StatusCodeException subclass that forwards an optional message and an integer code.
 */
package unnamed;

public final class CodedException extends StatusCodeException
{
    public CodedException(int i)
    {
        super(i);
    }

    public CodedException(String str, int i)
    {
        super(str, i);
    }
}
