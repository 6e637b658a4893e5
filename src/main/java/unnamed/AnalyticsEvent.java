package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * One analytics funnel (the Pro offer, a rewarded offer, the usage card): each step is sent to
 * the sink as an event named after the step, with the funnel, detail, result code, whether it is
 * a restore and whether the user was licensed on entry. A milestone step is sent once per funnel.
 */
public final class AnalyticsEvent {
    /** The funnels created in this process. */
    public static final Set<String> KNOWN_EVENTS = Collections.synchronizedSet(new LinkedHashSet<String>());
    public static final Set<String> registeredEvents = KNOWN_EVENTS;
    public static final Set<String> sharedKeys = KNOWN_EVENTS;

    public final String source;
    public final boolean licensed;
    public final Function2 sink;
    public final LinkedHashSet milestones = new LinkedHashSet();
    public String productData;
    public String offerData;
    public long priceMicros = -1L;
    public String currencyCode;

    public AnalyticsEvent(String source, boolean licensed, Function2 sink) {
        this.source = source != null ? source : "unknown";
        this.licensed = licensed;
        this.sink = sink;
        KNOWN_EVENTS.add(this.source);
    }

    public final void track(String step, String detail, Integer code, boolean restore, boolean milestone) {
        if (milestone && !this.milestones.add(step)) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("funnel", this.source);
        params.putString("detail", detail != null ? detail : "");
        if (code != null) {
            params.putLong("code", code);
        }
        params.putString("restore", restore ? "yes" : "no");
        params.putString("licensed", this.licensed ? "yes" : "no");
        if (this.productData != null) {
            params.putString("product", this.productData);
        }
        if (this.offerData != null) {
            params.putString("offer", this.offerData);
        }
        if (this.priceMicros >= 0 && this.currencyCode != null) {
            params.putDouble("value", this.priceMicros / 1000000.0);
            params.putString("currency", this.currencyCode);
        }
        this.sink.invoke(step, params);
    }

    public final void record(String step, String detail, Integer code, boolean restore, boolean milestone) {
        track(step, detail, code, restore, milestone);
    }

    public final void logEvent(String step, String detail, Integer code, boolean restore, boolean milestone) {
        track(step, detail, code, restore, milestone);
    }

    public final void send(String step, String detail, Integer code, boolean restore, boolean milestone) {
        track(step, detail, code, restore, milestone);
    }
}
