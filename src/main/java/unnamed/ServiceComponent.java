/*
 * Holds the context and the five providers and delegates a flag service component was built with,
 * in final fields set once.
 */
package unnamed;

import android.content.Context;

/** The flag service's component: its context and the providers it was built with. */
public final class ServiceComponent {
    /**
     * defaultProvider is read when this class is initialised and points at the shared
     * ProviderHolder2.INSTANCE.
     */
    public static final ProviderHolder2 defaultProvider = ProviderHolder2.INSTANCE;

    public final Context context;
    public final ValueProvider2 appState;
    public final ValueProvider2 reportTitle;
    public final MultiPurposeDelegate sheetName;
    public final ValueProvider2 rows;
    public final ComponentDependencies columns;

    public ServiceComponent(Context context, ValueProvider2 appState, ValueProvider2 reportTitle, MultiPurposeDelegate sheetName, ValueProvider2 rows, ComponentDependencies columns) {
        this.context = context;
        this.appState = appState;
        this.reportTitle = reportTitle;
        this.sheetName = sheetName;
        this.rows = rows;
        this.columns = columns;
    }
}
