package unnamed;

import com.dropbox.core.oauth.DbxCredential;

/**
 * The Dropbox OAuth credential (access and refresh tokens, expiry and app key) the app keeps under
 * DROPBOX_CREDENTIAL; toString gives the JSON that READER reads back.
 */
public final class DropboxCredential {
    public static final JsonValueReader READER = new JsonValueReader(new CredentialReader());

    public final DbxCredential credential;

    public DropboxCredential(DbxCredential credential) {
        this.credential = credential;
    }

    @Override
    public String toString() {
        return credential.toString();
    }

    /** Reads the SDK's credential JSON into a DropboxCredential. */
    static final class CredentialReader extends com.dropbox.core.json.JsonReader<DropboxCredential> {
        @Override
        public DropboxCredential read(com.fasterxml.jackson.core.JsonParser parser)
                throws java.io.IOException, com.dropbox.core.json.JsonReadException {
            return new DropboxCredential(DbxCredential.Reader.read(parser));
        }
    }
}
