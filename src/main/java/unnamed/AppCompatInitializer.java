package unnamed;

public final class AppCompatInitializer implements ActivityInitializer {
	public AppCompatInitializer(BaseActivity act) {
	  super();
	  this.activity = act;
	}

	/**
	 * Installs the AppCompat view factory and creates the delegate with the state saved under
	 * "androidx:appcompat".
	 */
	@Override
	public final void initialize() {
	  final BaseActivity activity = this.activity;
	  final androidx.appcompat.app.AppCompatDelegate transaction = activity.getDelegate();
	  transaction.installViewFactory();
	  final androidx.savedstate.SavedStateRegistry registry = activity.getSavedStateRegistry();
	  transaction.onCreate(registry.consumeRestoredStateForKey("androidx:appcompat"));
	  return;
	}


	public final BaseActivity activity;
}
