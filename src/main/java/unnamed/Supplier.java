package unnamed;

/** Supplies a value; for the licence it also gives the saved order id. */
public interface Supplier {
    Object get();

    default String getSavedOrderId() {
        Object value = get();
        return value instanceof String ? (String) value : null;
    }
}
