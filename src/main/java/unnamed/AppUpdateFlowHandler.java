/*
 * Holds a callback whose mode is fixed by the constructor used: mode 0 applies a size target to
 * the LayoutScope passed to invoke, and mode 1 reacts to fetched UpdateInfo. In mode 1 it acts
 * only while the launcher's retryCount and lastResultCode still equal the values captured at
 * construction. It then logs the info, picks an action and either calls launchUpdate or starts the
 * update flow through the launcher's ActivityBinding. The view model's flowInProgress, blocked and
 * lastOfferedVersion fields are shared state that gate repeated offers.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

public final class AppUpdateFlowHandler implements Invokable {
    public final int mode;
    public final int versionCode;
    public final Object target;
    public final int requestId;

    /**
     * Builds a mode-0 handler. Its parameter order, with target first, differs from the mode-1
     * constructor, so the two ints must not be swapped.
     */
    public AppUpdateFlowHandler(SizeTarget target, int versionCode, int requestId) {
        this.mode = 0;
        this.target = target;
        this.versionCode = versionCode;
        this.requestId = requestId;
    }

    /**
     * Builds a mode-1 handler. versionCode and flowId are snapshots that invoke compares with the
     * launcher's retryCount and lastResultCode, so a handler made before those change does
     * nothing.
     */
    public AppUpdateFlowHandler(int versionCode, UpdateLauncher target, int flowId) {
        this.mode = 1;
        this.versionCode = versionCode;
        this.target = target;
        this.requestId = flowId;
    }

    @Override
    public final Object invoke(Object p) {
        int mode = this.mode;
        NoValue result = NoValue.a;
        int requestId = this.requestId;
        Object target = this.target;
        int versionCode2 = this.versionCode;
        switch (mode) {
            case 0:
            {
                SizeTarget sizeTarget = (SizeTarget) target;
                LayoutScope.apply((LayoutScope) p, sizeTarget, versionCode2, requestId);
            }
                break;
            default:
            {
                UpdateLauncher launcher = (UpdateLauncher) target;
                UpdateInfo info = (UpdateInfo) p;
                int versionCode = launcher.retryCount;
                UpdateViewModel viewModel2 = launcher.viewModel;
                // A mismatch means the launcher has moved on since this handler was made, so the
                // info is ignored and NoValue.a is returned.
                if (versionCode2 == versionCode) {
                    launcher.updateChecked = false;
                    // updateChecked is cleared whenever the counter matches, even when the
                    // launcher then cannot launch or the result code differs.
                    if (launcher.canLaunchUpdate() && requestId == launcher.lastResultCode) {
                        int availableVersion = info.availableVersion;
                        boolean flowAllowed = info.flowAllowed;
                        int installStatus = info.installStatus;
                        int updateAvail = info.availability;
                        StringBuilder interlaced = StringUtils.builder("installed=398, available=", availableVersion, ", availability=", updateAvail, ", state=");
                        Log.i("UPDATE_MANAGER", interlaced.append(installStatus).toString());
                        // Only availability 2 together with flowAllowed counts as offerable, so no
                        // other availability value ever leads to an offer.
                        boolean offerable = updateAvail == 2 && flowAllowed;
                        int offeredVersion = viewModel2.lastOfferedVersion;
                        boolean flowInProgress = viewModel2.flowInProgress;
                        // Decide between waiting, offering the update and installing a downloaded one
                        UpdateAction action = UpdateAction.WAIT;
                        // Example: no flow running, not blocked, installStatus 0, availability 2,
                        // flowAllowed true, availableVersion 7 and lastOfferedVersion 6 give
                        // OFFER. With lastOfferedVersion 7 it stays WAIT, so one version is
                        // offered once. installStatus 11 gives INSTALL whatever the availability,
                        // and statuses 1 to 4 always wait.
                        if (!flowInProgress) {
                            if (!viewModel2.blocked) {
                                if (installStatus != 1 && installStatus != 2 && installStatus != 3 && installStatus != 4) {
                                    if (installStatus == 11) {
                                        action = UpdateAction.INSTALL;
                                    } else {
                                        if (offerable && availableVersion != offeredVersion) {
                                            action = UpdateAction.OFFER;
                                        }
                                    }
                                }
                            }
                        }
                        // Dispatch goes by ordinal: 0 does nothing, 1 calls launchUpdate and 2
                        // tries to start the update flow.
                        int ordinal = action.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    if (launcher.canLaunchUpdate() && !viewModel2.flowInProgress) {
                                        // lastOfferedVersion is stored before the attempt and is
                                        // not restored on failure, so a failed start still keeps
                                        // this version from being offered again.
                                        viewModel2.lastOfferedVersion = availableVersion;

                                        try {
                                            // Set before startFlow so that a decision made
                                            // meanwhile waits. It is cleared on every failure path
                                            // and stays true only after a successful start.
                                            viewModel2.flowInProgress = true;
                                            ActivityBinding updateClient = launcher.lifecycleOwner;
                                            Activity activity = launcher.activity;
                                            // getClass() throws NullPointerException if the
                                            // binding is null, before any flow state besides the
                                            // two fields above changes.
                                            updateClient.getClass();

                                            // Short-circuit order means startFlow runs only when
                                            // the flow is allowed and this UpdateInfo is unused.
                                            // Success marks it used, so the same object cannot
                                            // start a second flow.
                                            if (!flowAllowed || info.used || !updateClient.startFlow(info, activity, 1501)) {
                                                viewModel2.flowInProgress = false;
                                                Log.w("UPDATE_MANAGER", "Play did not start the update flow");
                                            } else {
                                                info.used = true;
                                            }
                                        } catch (IntentSender.SendIntentException e) {
                                            viewModel2.flowInProgress = false;
                                            Log.e("UPDATE_MANAGER", "Unable to start update flow", e);
                                        }
                                    }

                                } else {
                                    // Any other ordinal fails, and invoke returns null instead of
                                    // NoValue.a.
                                    ErrorLogger.fail();
                                    result = null;
                                }
                            } else {
                                launcher.launchUpdate();
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
}
