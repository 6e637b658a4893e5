package unnamed;

/**
 * Base of lite messages answering dispatch, dispatchMessage or dynamicMethod.
 */
public abstract class GeneratedMessage2 extends ProxyTarget {
    public static GeneratedMessage2 parsePartialFrom(ProtoMessageBase defaultInstance, Object input, Object extensions) {
        return (GeneratedMessage2) ProtoMessageBase.parsePartialFrom(defaultInstance, input, extensions);
    }
}
