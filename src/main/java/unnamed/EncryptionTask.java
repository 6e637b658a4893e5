/*
 * A Callable that turns the request's string into Base64 text by one of two paths chosen by mode.
 * Mode 0 passes the string to the request's cipher with a parameter built from value 24. Any other
 * mode runs inside an event session: it first tries parameters supplied by the request, retries
 * with a parameter built from value 22 if that call throws IllegalArgumentException, and hands any
 * other failure to the session before rethrowing it.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.Callable;

public final class EncryptionTask implements Callable {
    public final int mode;
    public final ads_mobile_sdk.rp3 request;

    public EncryptionTask(ads_mobile_sdk.rp3 request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        ads_mobile_sdk.rp3 request = this.request;
        switch (mode) {
            case 0:
                {
                    ads_mobile_sdk.a cipher = request.b;
                    String plaintext = request.d;
                    TimestampBuilder builder = ads_mobile_sdk.ci.D();
                    builder.setTimeValue(ColorListFiller.fromValue(24));
                    // Flags 11 are Base64.URL_SAFE, NO_WRAP and NO_PADDING combined, so the text
                    // has no line breaks or padding and uses - and _ in place of + and /.
                    return Base64.encodeToString(cipher.a(plaintext, true, ((ads_mobile_sdk.ci) builder.build()).c()), 11);
                }
            default:
                {
                    ads_mobile_sdk.b34 logging = request.g;
                    ads_mobile_sdk.is0 eventId = ads_mobile_sdk.is0.EVENT_ID_ENCRYPTION;
                    ads_mobile_sdk.y14 eventSession = new ads_mobile_sdk.y14(eventId, logging.b, logging.a);
                    String result;
                    try {
                        // eventSession.b runs inside the try, so a throw from it or from any step
                        // below reaches the catch.
                        eventSession.b();
                        ads_mobile_sdk.a cipher = request.b;
                        ads_mobile_sdk.f params = (ads_mobile_sdk.ci) request.e.b();
                        result = request.d;
                        // Only this call is guarded for IllegalArgumentException; a throw from the
                        // retry still reaches the outer catch.
                        try {
                            result = Base64.encodeToString(((ads_mobile_sdk.yi) cipher.a(result, params.c()).b()).c(), 11);
                        } catch (IllegalArgumentException e) {
                            // Falls back to the plain mode with another parameter value
                            TimestampBuilder builder = ads_mobile_sdk.ci.D();
                            builder.setTimeValue(ColorListFiller.fromValue(22));
                            result = Base64.encodeToString(cipher.a(result, true, ((ads_mobile_sdk.ci) builder.build()).c()), 11);
                        }
                    } catch (Throwable e) {
                        // On failure, a(e) receives the throwable, a() runs in the finally and the
                        // throwable is rethrown; on success a() runs after the try instead, so it
                        // is called exactly once either way.
                        try {
                            eventSession.a(e);
                            throw e;
                        } finally {
                            eventSession.a();
                        }
                    }
                    eventSession.a();
                    return result;
                }
        }
    }
}
