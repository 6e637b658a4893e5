// Stands in for the ads SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves.
package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * Why an ad load failed: a code and a message.
 */
public final class LoadAdError {
    /** The ad server had no ad to give. */
    public static final int CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
