// Stand-in for MPAndroidChart 3.1 (not served by Maven Central here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** The slices with their colours (repeated when fewer than slices) and how their values are placed. */
public class PieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>(List.of(Color.rgb(140, 234, 255)));
    private float selectionShift = 18f, valueLinePart1OffsetPercentage = 75f, valueLinePart1Length = 0.3f, valueLinePart2Length = 0.4f;
    private int valueLineColor = Color.BLACK;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    /**
     * A null list stays null in this stub, so getEntries gives null, unlike MPAndroidChart, whose
     * data set puts an empty list in its place.
     */
    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<PieEntry> getEntries() { return entries; }

    public String getLabel() { return label; }

    public void setColors(List<Integer> colors) { this.colors = new ArrayList<>(colors); }

    public int getColor(int index) { return colors.get(index % colors.size()); }

    /**
     * The shift is kept as given in this stub, unlike MPAndroidChart, which converts it from dp to
     * pixels.
     */
    public void setSelectionShift(float shift) { selectionShift = shift; }

    public float getSelectionShift() { return selectionShift; }

    public void setValueLinePart1OffsetPercentage(float percentage) { valueLinePart1OffsetPercentage = percentage; }

    public float getValueLinePart1OffsetPercentage() { return valueLinePart1OffsetPercentage; }

    public void setValueLinePart1Length(float length) { valueLinePart1Length = length; }

    public float getValueLinePart1Length() { return valueLinePart1Length; }

    public void setValueLinePart2Length(float length) { valueLinePart2Length = length; }

    public float getValueLinePart2Length() { return valueLinePart2Length; }

    public void setValueLineColor(int color) { valueLineColor = color; }

    public int getValueLineColor() { return valueLineColor; }

    public void setYValuePosition(ValuePosition position) { yValuePosition = position; }

    public ValuePosition getYValuePosition() { return yValuePosition; }
}
