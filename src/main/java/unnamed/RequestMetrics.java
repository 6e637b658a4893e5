package unnamed;

import org.chromium.net.RequestFinishedInfo;

/**
 * The timing and size metrics of a finished Cronet request.
 */
public abstract class RequestMetrics extends RequestFinishedInfo.Metrics {
}
