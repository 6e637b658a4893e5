package unnamed;

/** The reCAPTCHA settings a sign-in service answers with. */
public final class RecaptchaConfigResponse {
    public final String siteKey;

    public RecaptchaConfigResponse(String siteKey) {
        this.siteKey = siteKey;
    }
}
