// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the fallback init-method provider.
package ads_mobile_sdk;

/** Sets up the fallback init methods in three steps; j tells whether all of them ran. */
public final class m02 {
    public final b34 e;
    public boolean j;
    private int steps;

    public m02(b34 e) {
        this.e = e;
    }

    public void a() {
        steps |= 1;
    }

    public void c() {
        steps |= 2;
    }

    public void d() {
        steps |= 4;
    }
}
