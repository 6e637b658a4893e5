/*
 * Schedules the sGTM Scion upload as a JobScheduler job and, for short delays, may also post an
 * in-process upload task. getUploadEligibility runs a fixed chain of checks and returns 2 or a
 * reason code; scheduleUpload uses it, skips when a job with this app's id is already pending, and
 * otherwise builds and submits the job and logs the result. getJobId derives one id per package
 * name, and getUploadTask lazily creates a single cached ScionUploadRunner.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

public final class ScionUploadScheduler extends ScionServiceBase {
    /**
     * May be null; eligibility code 7 and the null checks before getPendingJob cover that case.
     */
    public JobScheduler jobScheduler;
    public ScionUploadRunner uploadTask;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ScionUploadScheduler(ScionHost host) {
        super(host);
    }

    public final UploadTaskBase getUploadTask() {
        // Created on first use and reused afterwards, so every caller posts to the same runner.
        if (uploadTask == null) {
            ScionHost host = (ScionHost) service;
            uploadTask = new ScionUploadRunner(this, host, 2);
        }
        return uploadTask;
    }

    public final void scheduleUpload(long delayMillis) {
        getVolleyCacheDir();
        resetRecords();
        ScionHost host = (ScionHost) service;
        AppMeasurementConfig config = host.config;
        Context context = host.context;
        ServiceLogs logs = host.logs;
        // With this flag on, eligibility is checked before the pending-job test; with it off, the
        // pending-job test runs first, and posting the in-process task also needs the legacy flag.
        if (config.isFeatureEnabled((String) null, FeatureFlags.SCION_UPLOAD_FLAG)) {
            getVolleyCacheDir();
            resetRecords();
            int uploadEligibility = getUploadEligibility();
            if (uploadEligibility != 2) {
                ScionHost.checkInitialized(logs);
                logs.logger.warn("[sgtm] Not eligible for Scion upload", MeasurementUtils.describeStatus(uploadEligibility));
                return;
            } else if (delayMillis < AppMeasurementConfig.getMaxDelay() && !getUploadTask().isEligible()) {
                UploadGate gate = host.gate;
                ScionHost.checkInitialized(gate);
                if (gate.isEligible()) {
                    getUploadTask().post(delayMillis);
                }
            }
            JobScheduler scheduler = jobScheduler;
            if (scheduler != null && scheduler.getPendingJob(getJobId()) != null) {
                ScionHost.checkInitialized(logs);
                logs.logger.info("[sgtm] There's an existing pending job, skip this schedule.");
                return;
            }
        } else if (jobScheduler != null && jobScheduler.getPendingJob(getJobId()) != null) {
            ScionHost.checkInitialized(logs);
            logs.logger.info("[sgtm] There's an existing pending job, skip this schedule.");
            return;
        } else {
            int uploadEligibility2 = getUploadEligibility();
            if (uploadEligibility2 != 2) {
                ScionHost.checkInitialized(logs);
                logs.logger.warn("[sgtm] Not eligible for Scion upload", MeasurementUtils.describeStatus(uploadEligibility2));
                return;
            } else if (host.config.isFeatureEnabled((String) null, FeatureFlags.SCION_UPLOAD_FLAG_LEGACY) && delayMillis < AppMeasurementConfig.getMaxDelay() && !getUploadTask().isEligible()) {
                getUploadTask().post(delayMillis);
            }
        }
        ScionHost.checkInitialized(logs);
        LogSink logger = logs.logger;
        logger.debug("[sgtm] Scheduling Scion upload: delay millis, jobId", delayMillis, getJobId());
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
        // Network type 1 is JobInfo.NETWORK_TYPE_ANY, and the deadline is twice the delay: a 30000
        // ms delay gives latency 30000 and deadline 60000.
        JobInfo jobInfo = new JobInfo.Builder(getJobId(), new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementJobService")).setRequiredNetworkType(1).setMinimumLatency(delayMillis).setOverrideDeadline(delayMillis + delayMillis).setExtras(persistableBundle).build();
        JobScheduler scheduler = this.jobScheduler;
        KeyCodeConverter.checkNotNull(scheduler);
        int schedule = scheduler.schedule(jobInfo);
        ScionHost.checkInitialized(logs);
        // schedule returns 1 (JobScheduler.RESULT_SUCCESS) on success; any other value is logged
        // as FAILURE.
        logger.warn("[sgtm] Scion upload job scheduled with result", schedule == 1 ? "SUCCESS" : "FAILURE");
    }

    /**
     * Hash of "measurement-client" followed by the package name, so the id is the same on every
     * call for one app and differs between packages unless their hashes collide.
     */
    public final int getJobId() {
        String packageName = ((ScionHost) this.service).context.getPackageName();
        StringBuilder sb = new StringBuilder("measurement-client");
        sb.append(packageName);
        return sb.toString().hashCode();
    }

    // Returns 2 when the upload is eligible, otherwise a code naming the reason it is not.
    public final int getUploadEligibility() {
        ScionHost host = (ScionHost) service;
        getVolleyCacheDir();
        resetRecords();
        // Checks run in order and the first failure decides: no scheduler gives 7, an upload flag
        // that is off or missing 8, a version below 119000 gives 6, isAppInstalledOnPlay returning
        // false 3, and settings that disallow upload 5.
        if (this.jobScheduler == null) {
            return 7;
        }
        boolean uploadEnabled = false;
        Boolean readBoolean = host.config.readBoolean("google_analytics_sgtm_upload_enabled");
        if (readBoolean != null) {
            uploadEnabled = readBoolean.booleanValue();
        }
        if (!uploadEnabled) {
            return 8;
        }
        if (host.getVersionInfo().version < 119000) {
            return 6;
        }
        if (!InstallSourceUtils.isAppInstalledOnPlay(host.context)) {
            return 3;
        }
        if (!host.getSettings().isUploadAllowed()) {
            return 5;
        }
        return 2;
    }
}
