/*
 * overlaps tests spans [i,i1) and [j,k), also matching an empty span that starts where the other
 * starts.
 */
package unnamed;

public abstract class IntervalUtil
{
    public static final int NONE;

    static
    {
        NONE = 0;
        new LabelHolder("");
    }

    public IntervalUtil() { }

    public static final boolean overlaps(int i, int i1, int j, int k)
    {
        return i < k & j < i1 | (i == i1 | j == k) & i == j;
    }

}
