/*
 * Upload step that starts the measurement service by explicit class name, carrying the upload
 * action.
 */
package unnamed;

import android.content.Intent;

/**
 * Runs a Scion upload in the process: asks the measurement service to upload now.
 */
public final class ScionUploadRunner extends UploadTaskBase {
    public final ScionUploadScheduler scheduler;
    public final ScionHost host;
    public final int kind;

    public ScionUploadRunner(ScionUploadScheduler scheduler, ScionHost host, int kind) {
        this.scheduler = scheduler;
        this.host = host;
        this.kind = kind;
    }

    @Override
    protected void upload() {
        Intent intent = new Intent("com.google.android.gms.measurement.SCION_UPLOAD")
                .setClassName(host.context, "com.google.android.gms.measurement.AppMeasurementService");
        // startService can throw, for instance IllegalStateException when a background start is
        // not allowed. It is logged here, so the failure does not propagate out of upload().
        try {
            host.context.startService(intent);
        } catch (RuntimeException e) {
            host.logs.logger.warn("[sgtm] Scion upload could not start", e);
        }
    }
}
