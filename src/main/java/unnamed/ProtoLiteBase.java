package unnamed;

/**
 * Base of lite messages answering invokeMethod or dynamicMethod.
 */
public abstract class ProtoLiteBase extends ProtoMessageBase {
}
