/*
 * Message type holding an int and an optional ConfigMessage2 record, built around one default
 * instance. The static block creates that instance and registers it through
 * ParseableLiteMessage.k, and the builder, the parser and the p() dispatch all start from it. Bit
 * 0 of bitField0 marks that the record has been set.
 */
package unnamed;

public final class LicenseResponse extends ParseableLiteMessage
{
    private int bitField0;
    private int apkLicense;
    private ConfigMessage2 record;
    private static final LicenseResponse DEFAULT_INSTANCE;

    public static LicenseResponseBuilder newBuilder()
    {
        return (LicenseResponseBuilder) DEFAULT_INSTANCE.q();
    }

    public static LicenseResponse parseFrom(MessageByteString data, EmptyExtensionRegistry extensionRegistry) throws InvalidMessageDataException
    {
        return (LicenseResponse) ParseableLiteMessage.t(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setRecord(LicenseResponse instance, ConfigMessage2 value)
    {
        instance.record = value;
        // Setting the bit lets readers tell an assigned record from the default one.
        instance.bitField0 |= 1;
    }

    /**
     * Dispatch on method minus one: 3 gives the field info, 4 a fresh instance, 5 a builder and 6
     * the default instance, and any other value gives null; for example, p(4) returns a new
     * LicenseResponse.
     */
    public final Object p(int method)
    {
        switch(method - 1)
        {
        case 2:
            Object[] objects = {"", "", ""};
            LicenseResponse defaultInstance = DEFAULT_INSTANCE;
            return new LiteMessageInfo2(defaultInstance, "", objects);
        case 3:
            return new LicenseResponse();
        case 4:
            return new LicenseResponseBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        default:
            return null;
        }
    }

    public final int getApkLicense()
    {
        return apkLicense;
    }

    public final ConfigMessage2 getRecord()
    {
        ConfigMessage2 message = record;
        // Never returns null: an unset record reads as ConfigMessage2's default instance.
        return message == null ? ConfigMessage2.getDefaultInstance() : message;
    }

    static
    {
        // This runs when the class loads, before newBuilder or parseFrom can reach
        // DEFAULT_INSTANCE.
        LicenseResponse response = new LicenseResponse();
        DEFAULT_INSTANCE = response;
        ParseableLiteMessage.k(LicenseResponse.class, response);
    }

    public LicenseResponse()
    {
    }
}
