/*
 * Named hash algorithm constants for SHA256, SHA384 and SHA512, whose toString returns exactly the
 * name given to the constructor.
 */
package unnamed;

public final class HashAlgorithm {
	public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256");
	public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384");
	public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512");

	public final String name;

	public HashAlgorithm(String name) {
	  super();
	  this.name = name;
	}
	
	@Override
	public final String toString() {
		final String name = this.name;
		return name;
	}
}
