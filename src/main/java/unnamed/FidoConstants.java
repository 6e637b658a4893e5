/*
 * Runs a static block that reads BuildInfo.VERSION and Labels.names, creates a FidoLabel named
 * "FIDO" and sets defaultFlag to a NonNullSupplier holding false.
 */
package unnamed;

public final class FidoConstants {
    public static final NonNullSupplier defaultFlag;
    static {
        int v = BuildInfo.VERSION;
        var l = Labels.names;
        new FidoLabel("FIDO");
        defaultFlag = new NonNullSupplier(false);
    }
}
