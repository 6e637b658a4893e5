/*
 * Immutable pair of an installation ID and its auth token, compared, hashed and printed by both
 * fields.
 */
package unnamed;

/**
 * A Firebase Installation ID (FID) and an Authentication token.
 */
public final class InstallationId {

    public final String fid;

    public final String authToken;

    public InstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallationId)) {
            return false;
        }
        InstallationId that = (InstallationId) other;
        // Both fields must match under ObjectUtils.areEqual; an identical reference returns true
        // first, and an argument that is not an InstallationId is unequal.
        if (!ObjectUtils.areEqual(this.fid, that.fid)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.authToken, that.authToken)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, and the usual multiplier of 31 mixes the two field hashes in
        // order.
        int result = fid == null ? 0 : fid.hashCode();
        result = 31 * result + (authToken == null ? 0 : authToken.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "FirebaseInstallationId(fid=" + fid + ", authToken=" + authToken + ")";
    }
}
