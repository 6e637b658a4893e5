package unnamed;

public final class AppCompatInitializer implements ActivityInitializer {
	public AppCompatInitializer(BaseActivity act) {
	  super();
	  this.activity = act;
	}

	/**
	 * Registers "androidx:appcompat" inside a begin/commit transaction on the activity's component
	 * registry.
	 */
	@Override
	public final void initialize() {
	  final BaseActivity activity = this.activity;
	  final ComponentTransaction transaction = activity.openTransaction();
	  transaction.begin();
	  final ComponentRegistry registry = (ComponentRegistry)activity.components.registry;
	  registry.register("androidx:appcompat");
	  transaction.commit();
	  return;
	}


	public final BaseActivity activity;
}
