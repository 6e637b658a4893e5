/*
 * Holds shared constants: a zero-length Object array and a NodeList built with 0.
 */
package unnamed;

public abstract class Constants2 {

    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final NodeList EMPTY_VALUE = new NodeList(0);
}
