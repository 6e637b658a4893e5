/*
 * Bundles one auth token with its status, type, id, lifetime, creation time and source. All are
 * final fields set only by the constructor, so an instance never changes once built; nothing here
 * checks them, and null strings are stored as given.
 */
package unnamed;

/**
 * An installation's auth token: its value and status, type, id, lifetime, creation time and
 * source.
 */
public final class RegistrationToken {
    public final String tokenValue;
    public final int registrationStatus;
    public final String tokenType;
    public final String tokenId;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String tokenSource;

    public RegistrationToken(String tokenValue, int registrationStatus, String tokenType, String tokenId,
            long expiresInSecs, long tokenCreationEpochInSecs, String tokenSource) {
        this.tokenValue = tokenValue;
        this.registrationStatus = registrationStatus;
        this.tokenType = tokenType;
        this.tokenId = tokenId;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.tokenSource = tokenSource;
    }
}
