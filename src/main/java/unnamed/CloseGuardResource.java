/*
 * Adapts ClosableResource to Android's CloseGuard: markOpened arms the guard, close disarms it,
 * and warnIfNotClosed reports if still armed.
 */
package unnamed;

import android.util.CloseGuard;

public final class CloseGuardResource implements ClosableResource
{
	public final CloseGuard closeGuard = new CloseGuard();

	@Override
	public final void warnIfNotClosed()
	{
		closeGuard.warnIfOpen();
	}

	@Override
	public final void markOpened()
	{
		closeGuard.open("close");
	}

	@Override
	public final void close()
	{
		closeGuard.close();
	}
}
