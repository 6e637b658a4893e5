package unnamed;

import com.google.api.client.http.HttpRequest;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.Executors;

/**
 * A small settings and state holder whose role depends on how it was built (kind):
 * the Drive service (its client and the single thread its calls run on), the JSON parser
 * settings of the Drive client, a pair of values (maps, an initializer and a content type, a
 * snapshot and its owner), billing flow product settings, the cache builder's key strength and
 * equivalence, the duration-scale listener of the animation handler, and a parsed key set.
 */
public final class ApiSettings implements MediaHandler {
    public final int kind;
    public Object primary;
    public Object secondary;

    /** Drive service: the client and the executor its calls run on. */
    public Object client;
    public Object executor;

    /** Cache builder: key strength and key equivalence, also read as first and second. */
    public Object first;
    public Object second;
    public Object keyStrength;
    public Object keyEquivalence;

    /** Animation handler: the duration-scale listener while one is registered. */
    public Object listener;

    /** Billing flow: the product and the offer token, and whether this is a personalised offer. */
    public Object product;
    public String offerToken;
    public boolean flag;

    public ApiSettings(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ApiSettings(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** The JSON parser settings of the Drive client, from their builder. */
    public ApiSettings(ExpenseUtils builder) {
        this.kind = 27;
        this.primary = builder.primary;
        this.secondary = builder.secondary;
    }

    /** The Drive service: its calls run one at a time on their own thread. */
    public ApiSettings(DriveClient driveClient) {
        this.kind = 0;
        this.client = driveClient;
        this.executor = Executors.newSingleThreadExecutor();
    }

    /** As an upload's request initializer (kind 2): the wrapped initializer, then the content type. */
    @Override
    public void initialize(HttpRequest request) throws IOException {
        ((MediaHandler) primary).initialize(request);
        request.getHeaders().setContentType((String) secondary);
    }

    /** A key set must hold at least one key. */
    public static void validate(KeysetMessage keyset) throws GeneralSecurityException {
        if (keyset.getKeyCount() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
    }

    /** The handle of a parsed key set. */
    public static ApiSettings fromKeyset(KeysetMessage keyset) {
        return new ApiSettings(30, keyset, null);
    }
}
