/*
 * Holds one immutable snapshot of an installation's registration: its identifier, status code,
 * token pair, token lifetime and any error text.
 */
package unnamed;

/** The app installation's registration with the installations service, as persisted. */
public final class InstallationState {
    public static final int initMarker = 0;
    public final String fid;
    public final int status;
    public final String authToken;
    public final String refreshToken;
    /**
     * The auth token expires expiresInSecs after tokenCreationEpochInSecs; e.g. created at 1000
     * with a lifetime of 3600, it lasts until 4600.
     */
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public InstallationState(String fid, int status, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
