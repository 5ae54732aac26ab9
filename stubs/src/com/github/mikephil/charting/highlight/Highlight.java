// Stand-in for MPAndroidChart 3.1 (not served by Maven Central here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.highlight;

/** A highlighted entry: its index (x) in a data set. */
public class Highlight {
    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() { return x; }

    public int getDataSetIndex() { return dataSetIndex; }
}
