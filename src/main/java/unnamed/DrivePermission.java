/*
 * Holds the JSON-keyed restriction state of a permission: owner and system flags, read-only,
 * reason, the restricting user, time and type. The overrides add no logic; they delegate to the
 * base copy and set methods and narrow the return types to this class.
 */
package unnamed;

public final class DrivePermission extends MessageBase {
    @JsonKey
    private Boolean ownerRestricted;
    @JsonKey
    private Boolean readOnly;
    @JsonKey
    private String reason;
    @JsonKey
    private DriveUser restrictingUser;
    @JsonKey
    private DateTimeValue restrictionTime;
    @JsonKey
    private Boolean systemRestricted;
    @JsonKey
    private String type;

    /**
     * The cast needs the base copy to return an instance of this runtime class, or it throws
     * ClassCastException.
     */
    @Override
    public final MapHolder copyMap() {
        return (DrivePermission)super.copyBase();
    }

    @Override
    public final void setFieldValue(Object value, String fieldName) {
        // Calls the chaining setter and drops the value it returns.
        super.setFieldAndChain(value, fieldName);
    }

    @Override
    public final Object clone() {
        return (DrivePermission)super.copyBase();
    }

    @Override
    public final MessageBase copyBase() {
        return (DrivePermission)super.copyBase();
    }

    @Override
    public final MessageBase setFieldAndChain(Object value, String fieldName) {
        super.setFieldAndChain(value, fieldName);
        return this;
    }
}
