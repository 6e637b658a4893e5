/*
 * Supplies one object per kind from get: the build host string for kind 0, a new instance of a
 * component class for kinds 1 to 7, a shared static value for kind 8, and a new wa3 for any other
 * kind.
 */
package unnamed;

import android.os.Build;

public final class ComponentFactory implements InstanceProvider {
    public final int kind;

    public ComponentFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                String str = Build.HOST;
                RuntimeChecks.checkNotNull(str);
                return str;
            case 1:
                return new PrimaryComponent();
            case 2:
                return new SecondaryComponent();
            case 3:
                return new TertiaryComponent();
            case 4:
                return new ads_mobile_sdk.uf1();
            case 5:
                return new ReplayEventFlow(1, 1, OverflowPolicy.DROP_OLDEST);
            case 6:
                return new QuaternaryComponent();
            case 7:
                return new ads_mobile_sdk.w4();
            case 8:
                return ads_mobile_sdk.c54.a;
            // Also reached by negative kinds and by kinds above 8.
            default:
                return new ads_mobile_sdk.wa3();
        }
    }
}
