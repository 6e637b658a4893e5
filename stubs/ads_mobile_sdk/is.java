// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the kinds of ads flag values.
package ads_mobile_sdk;

/** The kinds a flag value is read as: a a boolean, a$17 a time span in milliseconds, a$21 one in seconds. */
public final class is {
    public static final is a = new is(Boolean.class);
    public static final is a$17 = new is(Long.class);
    public static final is a$21 = new is(Long.class);

    public final Class type;

    private is(Class type) {
        this.type = type;
    }
}
