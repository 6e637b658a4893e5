package unnamed;

/**
 * Finishes a sign-in once the account lookup answers: the task gets the tokens with the user's
 * account, or the lookup's error.
 */
public final class AccountInfoHandler implements ResultCallback2 {
    public final int kind;
    public ResultCallback2 callback;
    public String email;
    public String displayName;
    public Boolean isNewUser;
    public AccountInfo accountInfo;
    public ObjectHolder holder;
    public RequestMessage request;

    public AccountInfoHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(TokenParser result) {
        AccountInfoMessage users = (AccountInfoMessage) result;
        if (users.localId == null) {
            onError("USER_NOT_FOUND");
            return;
        }
        String userEmail = email != null ? email : users.email;
        AccountInfo account = accountInfo != null ? accountInfo : new AccountInfo(userEmail, null);
        holder.setResult(new ObjectHolder(kind, request, account));
    }

    @Override
    public void onError(String message) {
        holder.setError(ErrorFactory.fromMessage(message));
    }
}
