/*
 * Wraps a Throwable as a serializable value whose equality, hash and text all come from that
 * exception.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable
{
	public final Throwable exception;

	@Override
	public final boolean equals(Object other)
	{
		if (other instanceof Failure)
		{
			Failure failure = (Failure) other;
			Throwable otherException = failure.exception;
			// Two failures are equal when ObjectUtils.areEqual accepts their exceptions; any
			// non-Failure, including null, gives false.
			if (ObjectUtils.areEqual(this.exception, otherException))
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public final int hashCode()
	{
		Throwable exception = this.exception;
		return exception.hashCode();
	}

	@Override
	public final String toString()
	{
		// An IOException with message x prints as Failure(java.io.IOException: x).
		StringBuilder builder = new StringBuilder();
		StringBuilder prefixed = builder.append("Failure(");
		Throwable exception = this.exception;
		StringBuilder withException = prefixed.append(exception);
		char closing = ')';
		withException.append(closing);
		return builder.toString();
	}

	public Failure(Throwable exception)
	{
		this.exception = exception;
	}
}
