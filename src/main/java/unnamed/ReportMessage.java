/*
 * A message type whose dispatch answers numbered requests. The default instance is registered with
 * ProxyTarget when the class loads.
 */
package unnamed;

public final class ReportMessage extends ProxyTarget
{
    private static final ReportMessage DEFAULT_INSTANCE = new ReportMessage();
    private int presenceBits;
    private String text = "";
    private String secondText = "";

    static
    {
        ProxyTarget.registerDefault(ReportMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i)
    {
        // The request minus one selects the case; for example, dispatch(4) reaches case 3 and
        // returns a new instance, and unmatched numbers return null.
        switch (i - 1)
        {
        default:
            return null;

        case 2:
            Object[] fields = {"", "", ""};
            return new RawMessageInfo4(DEFAULT_INSTANCE, "", fields);

        case 3:
            return new ReportMessage();

        case 4:
            return new LegacyAdapter(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            return ProxyTarget.createFor(ReportMessage.class);
        }
    }
}
