// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: an ad load.
package ads_mobile_sdk;

import unnamed.AdContext;
import unnamed.PropertyOwnerHolder;
import unnamed.ProtoMessageBase;

/** One ad load with everything it needs. */
public class lr {
    public final AdContext context;
    public final kd0 config;
    public final r94 listener;
    public final PropertyOwnerHolder ownerHolder;
    public final ia1 adUnit;
    public final fn format;
    public final s24 tracker;
    public final ProtoMessageBase request;
    public final ma3 adFormat;
    public final long startMillis;
    public final int index;
    public final l2 adConfig;
    public final p00 policy;
    public final ik3 extras;
    public final String name;
    public final is2 options;

    public lr(AdContext context, kd0 config, r94 listener, PropertyOwnerHolder ownerHolder, ia1 adUnit, fn format, s24 tracker,
              ProtoMessageBase request, ma3 adFormat, long startMillis, int index, l2 adConfig, p00 policy, ik3 extras, String name,
              is2 options) {
        this.context = context;
        this.config = config;
        this.listener = listener;
        this.ownerHolder = ownerHolder;
        this.adUnit = adUnit;
        this.format = format;
        this.tracker = tracker;
        this.request = request;
        this.adFormat = adFormat;
        this.startMillis = startMillis;
        this.index = index;
        this.adConfig = adConfig;
        this.policy = policy;
        this.extras = extras;
        this.name = name;
        this.options = options;
    }
}
