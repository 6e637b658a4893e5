/*
 * Prints warnings to standard error with a fixed prefix unless silent is set; warnWithTrace also
 * prints the exception's stack trace, which also goes to standard error.
 */
package unnamed;

import java.io.Serializable;

public final class WarningLogger extends MessageReporter {

	public boolean silent = false;

	public final void warnWithTrace( final Serializable warning, final RuntimeException ex ) {
		if (silent) return;
		System.err.print( "Warning:  " );
		System.err.println( warning );
		ex.printStackTrace();
	}

	public final void warn( final String warning ) {
		if (silent) return;
		System.err.print( "Warning:  " );
		System.err.println( warning );
	}
}
