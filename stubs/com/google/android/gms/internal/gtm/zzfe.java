package com.google.android.gms.internal.gtm;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for GA v4's parsed tracker configuration: the values by item name.
 */
public final class zzfe {
    public final Map<String, String> values = new HashMap<>();
}
