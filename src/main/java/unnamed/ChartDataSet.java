/*
 * Holds a labelled list of chart entries with display settings, computing the smallest and largest
 * entry value once in the constructor. Colors start with one fill color and one black value color.
 * getColor cycles through the value colors by index, and toString prints the label, the entry
 * count and each entry.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;

public final class ChartDataSet {
    public final ArrayList entries;
    public final float minInit = Float.MAX_VALUE;
    public final float maxInit = -3.4028235E38f;
    public String label = "DataSet";
    public float xOffset = 0.0f;
    public float textSize = 18.0f;
    public boolean visible = true;
    public int form = 1;
    public float formSize = 17.0f;
    public boolean drawIcons = true;
    public boolean drawValues = true;
    public int lineWidth = 3;
    public float customMin = Float.NaN;
    public float customMax = Float.NaN;
    public ArrayList colors = null;
    public ArrayList valueColors = null;
    public final int axisDependency;
    /**
     * Start at opposite float extremes so the first non-null entry replaces both; with no entries
     * they keep these values.
     */
    public float minY = Float.MAX_VALUE;
    public float maxY = -3.4028235E38f;
    public final int textColor = -16777216;
    public final float barSpace = 1.0f;
    public ValueFormatter valueFormatter = new ValueFormatter(0);
    public final float highlightAlpha = 75.0f;
    public final float cubicIntensity = 0.3f;
    public final float circleRadius = 0.4f;
    public transient ChartRenderer renderer;
    public final int formStyle = 1;
    public final boolean highlightEnabled = true;

    public ChartDataSet(String label, ArrayList entries) {
        ArrayList colorList = new ArrayList();
        this.colors = colorList;
        this.valueColors = new ArrayList();
        colorList.add(Integer.valueOf(Color.rgb(140, 234, 255)));
        this.valueColors.add(-16777216);
        this.label = label;
        this.entries = entries;
        this.maxY = -3.4028235E38f;
        this.minY = Float.MAX_VALUE;
        // Every entry is cast to EntrySubclass, so an entry of another Entry type throws
        // ClassCastException; null entries are skipped. For example, values 3, -1 and 7 give minY
        // -1 and maxY 7.
        if (!entries.isEmpty()) {
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                EntrySubclass entry = (EntrySubclass) ((Entry) entries.get(i));
                if (entry != null) {
                    float value = entry.value;
                    if (value < this.minY) {
                        this.minY = value;
                    }
                    if (value > this.maxY) {
                        this.maxY = value;
                    }
                }
            }
        }
        this.xOffset = 0.0f;
        this.textSize = 18.0f;
        this.axisDependency = 1;
    }

    public final Entry getEntryForIndex(int i) {
        return (Entry) this.entries.get(i);
    }

    /**
     * Wraps the index with modulo: with two value colors, index 5 gives color 1, and with the
     * default single color every index gives black. An empty list makes the modulo throw
     * ArithmeticException.
     */
    public final int getColor(int i) {
        ArrayList colorList = this.valueColors;
        return ((Integer) colorList.get(i % colorList.size())).intValue();
    }

    @Override
    public final String toString() {
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder("DataSet, label: ");
        String currentLabel = this.label;
        if (currentLabel == null) {
            currentLabel = "";
        }
        builder.append(currentLabel).append(", entries: ");
        buffer.append(builder.append(this.entries.size()).append("\n").toString());
        for (int i = 0; i < this.entries.size(); i++) {
            buffer.append(((Entry) this.entries.get(i)).toString().concat(" "));
        }
        return buffer.toString();
    }
}
