package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.users.DbxUserUsersRequests;
import com.dropbox.core.v2.users.FullAccount;

/**
 * The users routes of a Dropbox client: the linked account.
 */
public final class AccountService {
    public final DbxUserUsersRequests users;

    public AccountService(DbxUserUsersRequests users) {
        this.users = users;
    }

    /** The linked account (2/users/get_current_account), with its e-mail. */
    public AccountInfo getCurrentAccount() throws TokenRequestException {
        try {
            FullAccount account = users.getCurrentAccount();
            return new AccountInfo(account.getEmail(), "dropbox");
        } catch (DbxException e) {
            throw new TokenRequestException(e);
        }
    }
}
