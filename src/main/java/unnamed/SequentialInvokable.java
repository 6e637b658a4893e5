/*
 * Chains two Invokables: invoke passes the same value to first and then to second, and returns
 * UnitValue.INSTANCE. Both branches of the switch on kind do the same thing, so kind does not
 * change the result.
 */
package unnamed;

public final class SequentialInvokable implements Invokable {

	public final Invokable first;
	public final Invokable second;
	public final int kind;

	public SequentialInvokable(final Invokable first, final Invokable second, final int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(final Object value) {
		return switch (this.kind) {
			case 0 -> {
				this.first.invoke(value);
				this.second.invoke(value);
				yield UnitValue.INSTANCE;
			}
			default -> {
				this.first.invoke(value);
				this.second.invoke(value);
				yield UnitValue.INSTANCE;
			}
		};
	}
}
