package unnamed;

/**
 * The headless fragment that reports an activity's start and resume to the process lifecycle
 * on platforms below b (API 29), where per-activity callbacks are missing.
 */
public final class ReportFragment extends android.app.Fragment {
    public static final int b = 29;
    public ProcessLifecycleOwner a;

    @Override
    public void onStart() {
        super.onStart();
        if (a != null) {
            a.started();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (a != null) {
            a.a();
        }
    }
}
