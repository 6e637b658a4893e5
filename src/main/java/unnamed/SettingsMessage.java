/*
 * A message type holding a text value, with a dispatch method that answers numbered requests. The
 * default instance is registered with ProxyTarget when the class loads.
 */
package unnamed;

public final class SettingsMessage extends ProxyTarget
{
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int presenceBits;
    private String text = "";
    private String secondText = "";

    static
    {
        ProxyTarget.registerDefault(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i)
    {
        // The request minus one selects the case: 2 builds message info, 3 a new instance, 4 an
        // adapter, 5 the shared default and 6 a created proxy; any other number returns null.
        switch (i - 1)
        {
        default:
            return null;
        case 2:
            Object[] fields = {"", "", ""};
            return new RawMessageInfo4(DEFAULT_INSTANCE, "", fields);
        case 3:
            return new SettingsMessage();
        case 4:
            return new LegacyAdapter(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            return ProxyTarget.createFor(SettingsMessage.class);
        }
    }

    public SettingsMessage() { }

    /**
     * Returns the text field, which starts as an empty string.
     */
    public final String getText() {
        return text;
    }
}
