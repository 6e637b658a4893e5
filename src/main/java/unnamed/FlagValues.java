/*
 * Reads three duration flags, each by passing a flag key and a default TimeSpan to the inherited
 * lookup, and returns the rawValue of the TimeSpan it gets back. The defaults are 10 seconds, 60
 * seconds and 30 days.
 */
package unnamed;

public final class FlagValues extends ads_mobile_sdk.cr {

	public FlagValues(final FlagStore vars) {
		super(vars);
	}

	public final long getJsEngineTimeoutMillis() {
		final TimeSpanCompanion companion = TimeSpan.COMPANION;
		final long defaultTimeout = TimeSpanUtils.toTimeSpan(10, TimeSpanUnit.SECONDS);
		return ((TimeSpan) a("gads:js_eng_flag:timeout_millis", new TimeSpan(defaultTimeout), ads_mobile_sdk.is.a$17)).rawValue;
	}

	public final long getJsEngineFullLoadTimeoutMillis() {
		final TimeSpanCompanion companion = TimeSpan.COMPANION;
		final long defaultTimeout = TimeSpanUtils.toTimeSpan(60, TimeSpanUnit.SECONDS);
		return ((TimeSpan) a("gads:js_eng_full_load:timeout_millis", new TimeSpan(defaultTimeout), ads_mobile_sdk.is.a$17)).rawValue;
	}

	public final long getSdkCoreTtlSeconds() {
		final TimeSpanCompanion companion = TimeSpan.COMPANION;
		final long defaultTtl = TimeSpanUtils.toTimeSpan(30, TimeSpanUnit.DAYS);
		return ((TimeSpan) a("gads:sdk_core_ttl_seconds", new TimeSpan(defaultTtl), ads_mobile_sdk.is.a$21)).rawValue;
	}
}
