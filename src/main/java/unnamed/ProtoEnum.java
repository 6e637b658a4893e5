package unnamed;

/**
 * An enum written as its protobuf number.
 */
public interface ProtoEnum {
    int getNumber();
}
