package unnamed;

/** Extra details of a failed sign-in: the account e-mail it concerns. */
public final class FailureDetails {
    public final String email;

    public FailureDetails(String email) {
        this.email = email;
    }
}
