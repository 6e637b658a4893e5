package unnamed;

import com.dropbox.core.v2.users.FullAccount;

/**
 * The reader of the current-account answer: the served account serializer.
 */
public final class ErrorDeserializer {
    public static final Object instance = FullAccount.Serializer.INSTANCE;

    private ErrorDeserializer() {
    }
}
