/*
 * Immutable bundle of a code, a retry count, headers, success and error callbacks and a measure
 * scope. notifyListener reports the scope's state to the error callback.
 */
package unnamed;

import java.util.Map;

public final class ScopedAction
{
	public final int code;
	public final int retries;
	public final Map headers;
	public final Invokable onSuccess;
	public final Invokable onError;
	public final MeasureResultScope state;

	public final Map getHeaders()
	{
		return this.headers;
	}

	public final int getRetries()
	{
		return this.retries;
	}

	public final Invokable getOnSuccess()
	{
		return this.onSuccess;
	}

	public final int getCode()
	{
		return this.code;
	}

	public final void notifyListener()
	{
		// The state is read from the scope when notifying, not captured by the constructor.
		MeasureResultScope scope = this.state;
		ScopeState scopeState = scope.scopeState;
		Invokable callback = this.onError;
		callback.invoke(scopeState);
	}

	public ScopedAction(int code, int retries, Map headers, Invokable onSuccess, Invokable onError, MeasureResultScope state)
	{
		this.code = code;
		this.retries = retries;
		this.headers = headers;
		this.onSuccess = onSuccess;
		this.onError = onError;
		this.state = state;
	}
}
