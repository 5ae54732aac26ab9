// Stand-in for MPAndroidChart 3.1 (not served by Maven Central here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.data;

/** One slice: its value and label. */
public class PieEntry {
    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() { return value; }

    public String getLabel() { return label; }
}
