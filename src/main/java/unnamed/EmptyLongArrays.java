/*
 * Shares one zero-length long array; loading the class also constructs an hp2 with 0.
 */
package unnamed;

public abstract class EmptyLongArrays
{
    public static final long[] EMPTY_LONGS;
    
    static 
    {
        new hp2(0);
        EMPTY_LONGS = new long[0];
    }
}
