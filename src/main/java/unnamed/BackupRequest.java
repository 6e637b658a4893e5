/*
 * Builds a multipart request in one of two modes, chosen by the constructor. Kind 0 uploads a
 * backup file with the user id and email. Kind 1 sends the file to an email endpoint, with text
 * taken from string resources. The base request calls getFiles, getHeaders and getParams, and each
 * of them switches on kind and casts owner to the service type the matching constructor stored, so
 * kind and owner must agree. getFiles reads the whole file into memory on every call.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import mic.app.gastosdiarios.R;

public final class BackupRequest extends MultipartRequest {
    /**
     * Holds a BackupService when kind is 0 and a RequestEmailService otherwise; each getter casts
     * it by kind.
     */
    public final ExceptionFactory2 owner;
    /**
     * 0 means backup upload; every other value takes the email branch in all three getters.
     */
    public final int kind;
    /**
     * The meaning follows kind: the user id for a backup, the recipient address for an email.
     */
    public final String userIdOrEmail;
    public final File file;

    @Override
    public final LinkedHashMap getFiles() {
        switch (this.kind) {
            case 0: {
                // The buffer is sized from File.length() cast to int, so the whole file sits in
                // one array.
                byte[] data = new byte[(int) this.file.length()];
                try (FileInputStream stream = new FileInputStream(this.file)) {
                    stream.read(data);
                } catch (Exception e) {
                    LogHelper.log("getParamsFile(): : ", e.getMessage(), "SERVER_RESPONSE");
                    // Open or read failures are logged and rethrown unchecked, so the request
                    // cannot send without its file part.
                    throw new IllegalStateException(e);
                }
                HashMap hashMap = new HashMap();
                // The backup branch always labels the part as generic binary, whatever the file
                // name.
                hashMap.put("file", new FilePart(data, Objects.requireNonNull(this.file.getName()), "application/octet-stream"));
                // The single "file" entry is copied into a LinkedHashMap to fit the declared
                // return type.
                return new LinkedHashMap(hashMap);
            }
            default: {
                byte[] data = new byte[(int) this.file.length()];
                try (FileInputStream stream = new FileInputStream(this.file)) {
                    stream.read(data);
                } catch (IOException e) {
                    LogHelper.log("getBody(): ", e.getMessage(), "SERVER_RESPONSE");
                    throw new IllegalStateException(e);
                }
                HashMap hashMap = new HashMap();
                // Unlike the backup branch, the content type here is derived from the file name.
                hashMap.put("file", new FilePart(data, Objects.requireNonNull(this.file.getName()), LoadListener.mimeTypeFor(this.file.getName())));
                return new LinkedHashMap(hashMap);
            }
        }
    }

    @Override
    public final Map getHeaders() {
        switch (this.kind) {
            case 0:
                // Headers come from the owning service's context, so each mode uses the context of
                // the service that created it.
                return ExceptionFactory2.headersFor(((BackupService) this.owner).context);
            default:
                return ExceptionFactory2.headersFor(((RequestEmailService) this.owner).context);
        }
    }

    @Override
    public final Map getParams() {
        HashMap hashMap;
        switch (this.kind) {
            case 0:
                BackupService backupService = (BackupService) this.owner;
                hashMap = new HashMap();
                hashMap.put("id_user", this.userIdOrEmail);
                // The email comes from the service, not from the constructor argument, which
                // carries the user id in this mode.
                hashMap.put("email", backupService.email);
                // created_in is always sent empty and automatic is always "1" for this request.
                hashMap.put("created_in", "");
                hashMap.put("automatic", "1");
                Log.i("REQUEST_BACKUPS", "params: " + hashMap);
                break;
            default:
                RequestEmailService requestEmailService = (RequestEmailService) this.owner;
                hashMap = new HashMap();
                hashMap.put("email", this.userIdOrEmail);
                // The file name doubles as the email subject.
                hashMap.put("subject", this.file.getName());
                // Body, footer, support address, app name and language are all resolved from the
                // owner's context at the time the request reads its params.
                hashMap.put("message", requestEmailService.context.getString(R.string.message_email_body));
                hashMap.put("icon_name", "daily_expenses_3");
                hashMap.put("footer", requestEmailService.context.getString(R.string.message_email_footer));
                hashMap.put("support_email", requestEmailService.context.getString(R.string.support_email));
                hashMap.put("app_name", requestEmailService.context.getString(R.string.app_name));
                hashMap.put("language", requestEmailService.context.getString(R.string.language));
                break;
        }
        return new LinkedHashMap(hashMap);
    }

    public BackupRequest(BackupService owner, String id_user, File file, UploadResultListener listener, UploadErrorListener errorListener) {
        // Both listeners are passed to the base request, which reports the outcome of the upload
        // through them.
        super("https://api.example/backups/upload", listener, errorListener);
        this.kind = 0;
        this.owner = owner;
        this.userIdOrEmail = id_user;
        this.file = file;
    }

    public BackupRequest(RequestEmailService owner, String email, File file, MailCallback listener, MailCallback errorListener) {
        super("https://api.example/email/send", listener, errorListener);
        this.kind = 1;
        this.owner = owner;
        this.userIdOrEmail = email;
        this.file = file;
    }
}
