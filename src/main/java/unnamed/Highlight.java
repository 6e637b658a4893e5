/*
 * Holds an x and y position and prints them followed by fixed index text.
 */
package unnamed;

public final class Highlight {
    public float x;
    public float y;

    public String toString() {
        return "Highlight, x: " + x + "" + y + ", dataSetIndex: 0, stackIndex (only stacked barentry): -1";
    }
}
