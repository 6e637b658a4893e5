/*
 * Converter whose matches accepts only ReflectionHelper.ALL and whose getValue delegates to source
 * after checking that ResponseDecoder.ALL is that same object. source.getClass() acts as a null
 * check.
 */
package unnamed;

public final class ValueProxy extends KeyCodeConverter {

    public ValueSource source;

    @Override
    public final boolean matches(NodeFilterArg arg) {
        source.getClass();
        return arg == ReflectionHelper.ALL;
    }

    @Override
    public final Object getValue() {
        NodeFilterArg arg = ResponseDecoder.ALL;
        source.getClass();
        if (arg != ReflectionHelper.ALL) {
            Logger2.fail("Check failed.");
        }
        return source.getValue();
    }

}
