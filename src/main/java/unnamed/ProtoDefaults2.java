package unnamed;

import java.util.function.IntPredicate;

/**
 * The key of the continuation interceptor (dispatcher) in a coroutine context, under every name
 * the compiled code reads it by; plus shared defaults of the message runtime: an enum verifier
 * that accepts every number, the generated-message info factory slot and a "no value" marker.
 */
public final class ProtoDefaults2 implements SignInHandler {
    public static final ProtoDefaults2 KEY = new ProtoDefaults2();
    public static final ProtoDefaults2 INSTANCE = KEY;
    public static final ProtoDefaults2 interceptorKey = KEY;

    /** Enum verifiers of open enums: every number is in range. */
    public static final IntPredicate verifier = number -> true;
    public static final IntPredicate VALIDATOR = verifier;

    /** The info factory of generated messages; set by the message runtime that provides it. */
    public static FieldEntry defaultEntry;

    /** Marks a value not set yet. */
    public static final Object defaults = new Object();

    public ProtoDefaults2() {
    }
}
