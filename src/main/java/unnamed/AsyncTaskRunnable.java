/*
 * Runs one of two deferred jobs, chosen by kind, which each constructor fixes. Kind 0 finishes a
 * photo-saving step: it clears the saving state, detaches the dismiss observer and closes the
 * progress dialog, then, unless the lifecycle is destroyed, tells a consumer whether the photos
 * were copied. Kind 1 performs one blocking HTTP request and hands either the response or the
 * error to a ResponseCallback. The shared Object fields hold different types for each kind and run
 * casts them back, so each kind must be built through its own constructor.
 */
package unnamed;

import android.app.ProgressDialog;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

import ads_mobile_sdk.ma1;
import ads_mobile_sdk.na1;
import mic.app.gastosdiarios.R;

public final class AsyncTaskRunnable implements Runnable {
    /**
     * Selects the branch of run: the photo constructor sets 0 and the HTTP constructor sets 1, and
     * any value other than 0 takes the HTTP branch.
     */
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object callback;
    /**
     * For kind 0 this asks for the photo copy; for kind 1 it makes the request a POST that writes
     * payload as the body.
     */
    public final boolean flag;
    public final Object extra;
    public final Object payload;

    public AsyncTaskRunnable(PhotoAttachments owner, SessionSource subject, DialogDismissObserver callback, ProgressDialog extra, boolean flag, Consumer payload) {
        this.kind = 0;
        this.owner = owner;
        this.subject = subject;
        this.callback = callback;
        this.extra = extra;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final PhotoAttachments photoAttachments = (PhotoAttachments) this.owner;
                final SessionSource sessionSource = (SessionSource) this.subject;
                final DialogDismissObserver dialogDismissObserver = (DialogDismissObserver) this.callback;
                final ProgressDialog progressDialog = (ProgressDialog) this.extra;
                final Consumer consumer = (Consumer) this.payload;
                // Cleanup runs before the lifecycle check, so the dialog closes and the observer
                // is removed even when the provider is already destroyed.
                photoAttachments.saving = false;
                sessionSource.getProvider().removeObserver(dialogDismissObserver);
                progressDialog.dismiss();
                // When the state is DESTROYED the consumer is not called at all.
                if (sessionSource.getProvider().state != LifecycleState.DESTROYED) {
                    // The photos are only copied when saving was requested
                    final boolean saved = this.flag && photoAttachments.copyPhotosToGallery();
                    // A failed copy and an unrequested copy both count as not saved, so with flag
                    // false the error is still shown and false is passed on.
                    if (!saved) {
                        photoAttachments.showError(photoAttachments.context.getString(R.string.attachments_save_error));
                    }
                    consumer.accept(saved);
                }
                return;
            }
            default: {
                final na1 client = (na1) this.owner;
                final String url = (String) this.subject;
                final ResponseCallback responseCallback = (ResponseCallback) this.callback;
                final String contentType = (String) this.extra;
                final byte[] body = (byte[]) this.payload;
                final long timeoutMs = client.c;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
                    final ResponseHandler handler = responseCallback.handler;
                    // A listener built around the open connection is added to the callback's
                    // handler only when the callback has one.
                    if (handler != null) {
                        handler.addListener(new DispatchRunnable2(connection, 21), client.a);
                    }
                    connection.setRequestProperty("User-Agent", client.b);
                    // The long timeout is narrowed to int for both the connect and read limits;
                    // 15000 stays 15000, but a value above Integer.MAX_VALUE would wrap.
                    connection.setConnectTimeout((int) timeoutMs);
                    connection.setReadTimeout((int) timeoutMs);
                    if (this.flag) {
                        connection.setDoOutput(true);
                        connection.setRequestMethod("POST");
                        // Content-Type is sent only when given; a null type leaves the header
                        // unset.
                        if (contentType != null) {
                            connection.setRequestProperty("Content-Type", contentType);
                        }
                        // try-with-resources closes the stream, so the body is written before
                        // getResponseCode; without flag the connection keeps HttpURLConnection's
                        // default GET.
                        try (OutputStream outputStream = new BufferedOutputStream(connection.getOutputStream())) {
                            outputStream.write(body);
                        }
                    }
                    // getResponseCode sends the request if it has not gone out yet and blocks
                    // until the status line arrives or the read timeout elapses.
                    final int responseCode = connection.getResponseCode();
                    responseCallback.onResponse(new ma1(na1.a(connection, responseCode), responseCode));
                } catch (final SocketTimeoutException t) {
                    responseCallback.onFailure(new TimeoutException("Timeout: " + t.getMessage()));
                } catch (final Throwable t2) {
                    responseCallback.onFailure(t2);
                } finally {
                    // connection stays null when opening failed, so disconnect runs only on a
                    // connection that was created.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                return;
            }
        }
    }

    public AsyncTaskRunnable(na1 owner, String subject, ResponseCallback callback, boolean flag, String extra, byte[] payload) {
        this.kind = 1;
        this.owner = owner;
        this.subject = subject;
        this.callback = callback;
        this.flag = flag;
        this.extra = extra;
        this.payload = payload;
    }
}
