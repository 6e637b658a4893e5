package unnamed;

/**
 * Why an ad failed: a code, a message and the domain that reported it. The ads service is not
 * part of this build, so loads fail with CODE_NO_FILL.
 */
public final class AdError {
    public static final int CODE_NO_FILL = 3;

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ", " + domain + ")";
    }
}
