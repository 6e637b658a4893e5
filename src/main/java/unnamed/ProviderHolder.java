/*
 * Wraps one CrashHolder in a final field that is set once by the constructor.
 */
package unnamed;

public final class ProviderHolder {
    public final CrashHolder provider;

    public ProviderHolder(CrashHolder provider) {
        this.provider = provider;
    }

}
