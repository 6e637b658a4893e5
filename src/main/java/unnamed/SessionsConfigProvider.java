package unnamed;

/**
 * The session settings an app gives: whether sessions are on, the restart timeout and the
 * sampling rate (null when not set); onInit loads them.
 */
public interface SessionsConfigProvider {
    Object onInit(SuspendContinuation continuation);

    Boolean isSessionsEnabled();

    SessionRestartTimeout getSessionsRestartTimeout();

    Double getSamplingRate();
}
