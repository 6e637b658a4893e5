/*
 * Generated message with a name and a repeated string list. setName records presence in bit 1 of
 * bitField0, and addItem copies a shared or frozen list into a mutable one before its first add.
 * dispatch serves the runtime's numbered requests, and getItems returns the stored list itself.
 */
package unnamed;

import java.util.List;

public final class StringListMessage extends GeneratedMessage2 {

    private static final StringListMessage DEFAULT_INSTANCE = new StringListMessage();

    static {
        GeneratedMessage2.registerDefaultInstance(StringListMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private String name = "";
    private ProtoList items = EmptyLists.EMPTY;

    public static StringListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int callback) {
        Object result = null;

        // Codes are shifted down by one: code 3 gives schema info, 4 a fresh message, 5 a builder,
        // 6 the default instance and 7 the registered default; any other code returns null.
        switch (callback - 1) {
            case 2:
                var objects = new Object[]{"", "", ""};
                result = new RawMessageInfo4(DEFAULT_INSTANCE, "", objects);
                break;

            case 3:
                result = new StringListMessage();
                break;

            case 4:
                result = new StringListBuilder(DEFAULT_INSTANCE);
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:
                result = GeneratedMessage2.defaultInstanceOf(StringListMessage.class);
                break;

            default:
                break;
        }

        return result;
    }


    public final List getItems() {
        return this.items;
    }

    public final void addItem(String value) {
        // The list may be the shared empty list or a frozen one, so it is replaced by a mutable
        // copy before adding; later adds reuse that copy.
        var list = items;
        if (!((ProtoListBase) list).mutable) {
            this.items = ColorListFiller.mutableCopy(list);
        }
        items.add(value);
    }

    public final void setName(String value) {
        bitField0 |= 1;
        this.name = value;
    }

}
