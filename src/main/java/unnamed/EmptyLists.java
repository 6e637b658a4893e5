package unnamed;

/**
 * The frozen empty repeated field.
 */
public final class EmptyLists {
    public static final ProtoList EMPTY = ProtoArrayList.EMPTY;
    public static final ProtoList EMPTY_LIST = ProtoArrayList.EMPTY;

    private EmptyLists() {
    }
}
