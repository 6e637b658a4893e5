package unnamed;

/**
 * The answer to an e-mail link sign-in: tokens, as for a password sign-in.
 */
public final class EmailLinkMessage extends TokenResponse {
}
