/*
 * Contract for fetching the ItemView at a given integer position.
 */
package unnamed;

public abstract interface ItemSource {

	public abstract ItemView get(final int position);
}
