/*
 * Routes one callback through a kind number chosen at construction. Kind 0 adds a picked file to a
 * photo attachment set, kind 1 starts or resumes a heap-dump upload for a report item, kind 2
 * applies a chosen account icon, and any other kind removes the item from a target list. accept
 * casts both the target and the argument with no checks, so their types must match the kind; a
 * mismatch fails with ClassCastException. Each call runs exactly one branch and returns.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import mic.app.gastosdiarios.R;

public final class CallbackDispatcher implements Consumer {
    /**
     * Branch selector read on every accept; values 0, 1 and 2 have their own cases, and every
     * other value falls to the list-removal case.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AttachmentContext photoAttachments = (AttachmentContext) this.target;
                FileTypeUtils fileTypeUtils = (FileTypeUtils) obj;
                Context context = photoAttachments.context;
                // When the attachment set refuses the file, its cached import copy is deleted so
                // the rejected file does not stay in the cache, and the limit message is shown;
                // the boolean result of delete is ignored.
                if (!photoAttachments.attachments.tryAdd(fileTypeUtils)) {
                    try {
                        // keeps the catch below valid whether or not the call declares IOException
                        if (false) {
                            throw (IOException) null;
                        }
                        BaseContainer.getCacheImportFile(context, fileTypeUtils.fileName).delete();
                    } catch (IOException unused) {
                    }
                    photoAttachments.showError(context.getString(R.string.attachments_limit));
                }
                // Photos are reloaded in both outcomes, so the view shows the set whether or not
                // the file was added.
                photoAttachments.loadPhotos2();
                return;
            case 1:
                CrashMarkerCheck crashMarkerCheck = (CrashMarkerCheck) this.target;
                ReportItem reportItem = (ReportItem) obj;
                String str = (String) crashMarkerCheck.appIdHolder.value;
                String str2 = reportItem.tag;
                String str3 = reportItem.title;
                // Level 3 is Log.DEBUG, so this message is written only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "About to trigger an upload!", null);
                }
                String str4 = reportItem.subtitle;
                // A non-null subtitle is used as the handle of an existing upload and leads to a
                // resume; a null subtitle leads to the new-upload branch below, so exactly one
                // branch runs per item.
                if (str4 != null) {
                    HeapDumpUploader uploader = crashMarkerCheck.heapDumpUploader;
                    UploadListener listener = new UploadListener(crashMarkerCheck, str3, 0);
                    // Work starts only when no upload is in flight, meaning the current upload was
                    // cancelled or has finished; otherwise the item is dropped and the listener is
                    // never called.
                    if (uploader.currentUpload.isCancelled() || uploader.currentUpload.isDone()) {
                        File file = uploader.dumpFile(str3);
                        if (file.exists()) {
                            try {
                                UploadOptions options = new UploadOptions();
                                UploadClient client = uploader.client;
                                FileBody body = new FileBody(file);
                                // The body is attached to the listener before the upload starts,
                                // so the listener can reach the file being sent.
                                listener.body = body;
                                ResumableUpload upload = new ResumableUpload(str4, "PUT", null, body, null, client.transport, options, true);
                                upload.addListener(listener, 1048576, 500);
                                Log.i("FirebaseCrashlytics", "Resuming a heap dump upload with handle: " + str4, null);
                                uploader.currentUpload = upload.start();
                            } catch (Exception e) {
                                Log.e("FirebaseCrashlytics", "Couldn't upload", e);
                                listener.onFailure();
                                listener.onFinished();
                            }
                        } else {
                            Log.w("FirebaseCrashlytics", "Heapdump no longer exists, skipping resuming upload; " + str3, null);
                            listener.onFinished();
                        }
                    }
                }
                // Re-reads the field rather than the local copy; the two conditions are still
                // exclusive because nothing in between assigns subtitle.
                if (reportItem.subtitle == null) {
                    HeapDumpUploader uploader2 = crashMarkerCheck.heapDumpUploader;
                    int i = reportItem.type;
                    UploadListener listener2 = new UploadListener(crashMarkerCheck, str3, 1);
                    if (uploader2.currentUpload.isCancelled() || uploader2.currentUpload.isDone()) {
                        File file2 = uploader2.dumpFile(str3);
                        if (file2.exists()) {
                            try {
                                String url = HeapDumpUploader.buildUploadUrl(i, uploader2.endpoint, str, str2);
                                // The upload name keeps the zip marker: tag "abc" with file
                                // "dump.zip" yields "abc.perfetto.zip", while file "dump.bin"
                                // yields "abc.perfetto".
                                String uploadName = str2 + "." + (file2.getName().endsWith(".zip") ? "perfetto.zip" : "perfetto");
                                HeaderMap headers = new HeaderMap(0);
                                headers.put("Content-Type", "application/octet-stream");
                                headers.put("X-Goog-Upload-File-Name", uploadName);
                                UploadOptions options2 = new UploadOptions();
                                // The new upload goes through the client's startNewUpload with an
                                // octet-stream content type and the computed file-name header; as
                                // in the resume branch, the listener gets the body before start.
                                ResumableUpload request = uploader2.client.startNewUpload(url, headers, listener2.body = new FileBody(file2), options2);
                                request.addListener(listener2, 1048576, 1000);
                                Log.i("FirebaseCrashlytics", "Triggering a heap dump upload for: " + file2.getName() + ", uploaded as: " + uploadName + "" + url, null);
                                uploader2.currentUpload = request.start();
                            } catch (Exception e2) {
                                Log.e("FirebaseCrashlytics", "Couldn't upload", e2);
                                listener2.onFailure();
                                listener2.onFinished();
                            }
                        } else {
                            Log.w("FirebaseCrashlytics", "Heapdump does not exist, skipping upload; " + str3, null);
                            listener2.onFinished();
                        }
                    }
                }
                return;
            case 2:
                AccountsFragment accountsFragment = (AccountsFragment) this.target;
                IconChoice iconOption = (IconChoice) obj;
                accountsFragment.iconName = iconOption.name;
                accountsFragment.accountImage.setImageResource(iconOption.resId);
                return;
            default:
                ((List) this.target).remove((ReportItem) obj);
                return;
        }
    }
}
