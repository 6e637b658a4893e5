/*
 * Measures and places through its owning WrapperNode: measure computes a value for a key and
 * caches it, and seekTo records the constraints and builds a source from the owner's factory and
 * wrapped seeker.
 */
package unnamed;

public final class SeekableView extends ForwardingSeeker
{

	public final WrapperNode owner;

	public long measurementConstraints;

	public SeekableView(final WrapperNode owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public final int measure(final LineKey key) {
		final int d = HandlerFactory.calculate(this, key);
		cachedValues.store(d, key);
		return d;
	}

	@Override
	public final Placeable seekTo(final long j) {
		applyConstraints(j);
		new MeasureConstraints(j);
		final WrapperNode owner = this.owner;
		final SourceFactory factory = owner.factory;
		final SeekerHost wrapped = owner.wrapped;
		wrapped.getClass();
		final ForwardingSeeker seeker = wrapped.getSeeker();
		seeker.getClass();
		// The result is applied to this node, which is also returned as the Placeable.
		ForwardingSeeker.applyResult(this, factory.createSource(this, seeker, j));
		return this;
	}

	/** Keeps the constraints this node is measured under. */
	public final void applyConstraints(final long constraints) {
		this.measurementConstraints = constraints;
	}
}
