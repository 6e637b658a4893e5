/*
 * A message record holding a name, tag, timestamp, an attribute map from strings to messages, and
 * a payload, all read through getters. The shared default instance is registered with
 * GeneratedMessage2 when the class loads. parseFrom parses into a new message based on that
 * default, applies ensureInitialized and casts the result, and dynamicMethod answers generic
 * requests by number.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ProtoRecord4 extends GeneratedMessage2 {
    final private static ProtoRecord4 DEFAULT_INSTANCE =
            new ProtoRecord4();
    private int bitField ;
    private String name ;
    private String tag ;
    private long timestamp ;
    private FrozenMap attributes;
    private CounterBase payload;

    /**
     * A fresh instance starts with empty strings, an empty map and an empty payload instead of
     * nulls, and a zero timestamp.
     */
    public ProtoRecord4() {
        this.attributes = FrozenMap.EMPTY;
        this.name = "";
        this.payload = CounterBase.EMPTY;
        this.tag = "";
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // registered here.
        registerDefaultInstance(
                ProtoRecord4.class,
                DEFAULT_INSTANCE);
    }

    public static ProtoRecord4 parseFrom(
                    final RawByteSource data,
                    final ParseExtensionRegistry extensionRegistry)
            throws DataIOException {
        final GeneratedMessage2 message = parsePartialFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        ensureInitialized(message);
        return (ProtoRecord4) message;
    }

    public static ProtoRecord4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
                    final int methodToInvoke) {
        // Cases are offset by one: request 3 returns the field layout, 4 a new instance, 5 a
        // LegacyAdapter, 6 the default instance and 7 the parser. Any other number returns null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo4(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "",
                                "", "", "",
                                new MapEntrySpec(WireFieldType.STRING, WireFieldType.MESSAGE, ProtoTemplate.getDefaultInstance())
                        });
            case 3:
                return new ProtoRecord4();
            case 4:
                return new LegacyAdapter(
                        DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessage2.parserFor(ProtoRecord4.class);
        }
        return null;
    }

    public final String getName() {
            return this.name;
    }


    public final CounterBase getPayload() {
        return this.payload;
    }

    public final String getTag() {
        return this.tag;
    }

    public final long getTimestamp() {
            return this.timestamp;
    }

    public final int getSize() {
        return this.attributes.size();
    }

    public final Map getAttributes() {
        // Callers get a read-only view, so the attributes cannot be changed through it.
        return Collections.unmodifiableMap(this.attributes);
    }
}
