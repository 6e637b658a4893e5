/*
 * Enum with exactly one constant, VALUE, and an empty private constructor.
 */
package unnamed;

public enum SingletonEnum
{
    VALUE;

    private SingletonEnum()
    {
    }

}
