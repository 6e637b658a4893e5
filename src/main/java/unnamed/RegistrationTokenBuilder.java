/*
 * A mutable builder for RegistrationToken. build fails when registrationStatus is 0 or when either
 * initBits flag is unset. In that case it reports the names of the missing properties and returns
 * null.
 */
package unnamed;

public final class RegistrationTokenBuilder {
  public int registrationStatus;
  public String tokenValue;
  public long tokenCreationEpochInSecs;
  public long expiresInSecs;
  public byte initBits;
  public String tokenType;
  public String tokenSource;
  public String tokenId;

  public final RegistrationToken build() {
    // Bit 1 of initBits stands for expiresInSecs and bit 2 for tokenCreationEpochInSecs, so 3
    // means both were set. Callers must set these bits along with the fields. For example,
    // initBits 1 with status 0 reports registrationStatus and tokenCreationEpochInSecs.
    if (initBits != 3 || registrationStatus == 0) {
      StringBuilder messageBuilder = new StringBuilder();
      if (registrationStatus == 0) {
        messageBuilder.append(" registrationStatus");
      }
      if ((initBits & 1) == 0) {
        messageBuilder.append(" expiresInSecs");
      }
      if ((initBits & 2) == 0) {
        messageBuilder.append(" tokenCreationEpochInSecs");
      }
      Errors.report(IntPrefs.joinWith("Missing required properties:", messageBuilder));
      return null;
    } else {
      String tokenId = this.tokenId;
      long expiresInSecs = this.expiresInSecs;
      long tokenCreationEpochInSecs = this.tokenCreationEpochInSecs;
      String tokenSource = this.tokenSource;
      // tokenValue, tokenType, tokenId and tokenSource are passed through unchecked and may be
      // null.
      return new RegistrationToken(tokenValue, registrationStatus, tokenType, tokenId, expiresInSecs, tokenCreationEpochInSecs, tokenSource);
    }
  }
}
