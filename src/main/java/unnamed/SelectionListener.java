/*
 * Single-method callback taking an item's text and a checked flag.
 */
package unnamed;

public interface SelectionListener {
    void onItemSelected(String text, boolean checked);
}
