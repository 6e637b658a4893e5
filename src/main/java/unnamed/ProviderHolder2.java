/*
 * Singleton that builds one ProviderImpl, wraps it in a Provider2, and hands out that provider's
 * value; the provider and supplier fields refer to the same Provider2.
 */
package unnamed;

public final class ProviderHolder2 implements ValueProvider2 {
    public static final ProviderHolder2 INSTANCE = new ProviderHolder2();
    public final Provider2 provider;
    public final Provider2 supplier;

    public ProviderHolder2() {
        ProviderImpl impl = new ProviderImpl();
        this.provider = new Provider2(impl);
        this.supplier = this.provider;
    }

    /**
     * Calling this static method initialises the class, and with it INSTANCE; the cast fails if
     * the value is not a ProviderImpl.
     */
    public static void load() {
        ProviderImpl impl = (ProviderImpl) INSTANCE.provider.value;
    }

    @Override
    public final Object get() {
        return (ProviderImpl) this.provider.value;
    }
}
