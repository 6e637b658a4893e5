/*
 * Generated message class holding a label, a byte payload, a description, repeated items and tags,
 * a flag and a time. Scalar setters record presence in bitField0 (label 1, payload 2, description
 * 4, flag 8, time 16), which hasPayload reads. Repeated fields start as the shared empty list and
 * are swapped for a mutable copy on their first add. dispatch answers the runtime's numbered
 * requests for schema info, new instances, builders and the default instance.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage extends GeneratedMessage2 {

    /**
     * Shared default instance, registered with GeneratedMessage2 at class load; newBuilder and
     * dispatch both build from it.
     */
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    static {
        GeneratedMessage2.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private String label = "";
    private CounterBase payload = CounterBase.EMPTY;
    private String description = "";
    private ProtoList items = EmptyLists.EMPTY;
    private ProtoList tags = EmptyLists.EMPTY;
    private boolean flag;
    private long time;

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessageBuilder newBuilder() {
        // Builders come from the default instance, so each one starts from empty field values.
        return (ConfigMessageBuilder) ConfigMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public final void setLabel(String value) {
        Objects.requireNonNull(value);
        // Bit 1 marks label as set even when the value is the empty string.
        bitField0 |= 1;
        label = value;
    }

    public final void setPayload(LiteralByteString value) {
        Objects.requireNonNull(value);
        bitField0 |= 2;
        payload = value;
    }

    public final void setDescription(String value) {
        Objects.requireNonNull(value);
        bitField0 |= 4;
        description = value;
    }

    public final void addItem(ConfigItem value) {
        ProtoList list = items;
        // items may be the shared empty list or a frozen list, so it is copied into a mutable list
        // before the first add; later adds reuse that copy.
        if (!((ProtoListBase)list).mutable) {
            items = ColorListFiller.mutableCopy(list);
        }
        items.add(value);
    }

    public final void addTag(String value) {
        Objects.requireNonNull(value);
        var list = tags;
        if (!((ProtoListBase)list).mutable) {
            tags = ColorListFiller.mutableCopy(list);
        }
        tags.add(value);
    }

    public final void setFlag(boolean value) {
        bitField0 |= 8;
        flag = value;
    }

    public final void setTime(long value) {
        bitField0 |= 16;
        time = value;
    }

    @Override
    public final Object dispatch(int method) {
        Object result = null;

        // The method code is shifted down by one: code 3 lands on case 2 (schema info), 4 on a new
        // message, 5 on a new builder, 6 on the default instance and 7 on the registered default;
        // any other code returns null.
        switch (method - 1) {
            case 2:
                // ConfigItem is the only class reference among the schema objects.
                var objects = new Object[]{"", "", "", "", "", ConfigItem.class, "", "", ""};
                result = new RawMessageInfo4(DEFAULT_INSTANCE, "", objects);
                break;

            case 3:
                return new ConfigMessage();

            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return GeneratedMessage2.defaultInstanceOf(ConfigMessage.class);

            default:
                break;
        }

        return result;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean hasPayload() {
        // True once setPayload has run, even if the given bytes are empty.
        return (bitField0 & 2) != 0;
    }

    public final CounterBase getPayload() {
        return payload;
    }

    public final String getDescription() {
        return description;
    }

    public final ProtoList getItems() {
        return items;
    }

    public final long getTime() {
        return time;
    }
}
