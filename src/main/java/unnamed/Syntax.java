package unnamed;

/** The syntax of a protocol buffer schema. */
public enum Syntax {
    PROTO2,
    PROTO3
}
