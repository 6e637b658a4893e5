package unnamed;

import java.util.Collections;
import java.util.List;

/** Names of the headers that carry the Cloud Trace context. */
public final class CloudTraceHeaders {

  /**
   * Immutable one-element list, so add or remove throws UnsupportedOperationException.
   */
  public static final List traceHeaders = Collections.singletonList("X-Cloud-Trace-Context");

  static {
    new TraceSettings(TraceSettings.DEFAULT);
  }
}
