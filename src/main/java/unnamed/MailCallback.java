/*
 * Turns the e-mail service's outcome for a mailed file into a single listener call that carries a
 * success flag and a message to show.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import mic.app.gastosdiarios.R;

/**
 * Answer of the e-mail service to a file sent by mail: built (listener, service) it reads the
 * response, built (service, listener) it reports a failed request.
 */
public final class MailCallback implements EmailSendListener {
    public final MailResultListener listener;
    public final RequestEmailService service;

    public MailCallback(MailResultListener listener, RequestEmailService service) {
        this.listener = listener;
        this.service = service;
    }

    public MailCallback(RequestEmailService service, MailResultListener listener) {
        // Delegates with the arguments swapped, so both constructors store the same listener and
        // service.
        this(listener, service);
    }

    @Override
    public final void onResponse(Object response) {
        try {
            // The response must be a ResponseBody; its bytes are decoded as UTF-8 before parsing,
            // and malformed JSON goes to the catch below.
            JSONObject json = new JSONObject(new String(((ResponseBody) response).data, StandardCharsets.UTF_8));
            if (ExceptionFactory2.isSuccess(json)) {
                // On success the text shown comes from the service context's string resources, not
                // from the server's reply.
                this.listener.onResult(this.service.context.getString(R.string.message_email_sent), true);
            } else {
                this.listener.onResult(ExceptionFactory2.getMessage(json), false);
            }
        } catch (JSONException e) {
            // A parse failure is logged and still reported to the listener as a failure, so the
            // caller hears back.
            LogHelper.log("sendMailWithFile(): ", e.getMessage(), "REQUEST_EMAIL");
            this.listener.onResult(e.getMessage(), false);
        }
    }

    @Override
    public final void onError(RequestError error) {
        // The same call description is logged and also handed to the listener.
        String message = ExceptionFactory2.describeCall("sendMailWithFile()", error);
        AppLog.error("REQUEST_EMAIL", message);
        this.listener.onResult(message, false);
    }
}
