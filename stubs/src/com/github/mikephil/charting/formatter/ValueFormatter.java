// Stand-in for MPAndroidChart 3.1 (not served by Maven Central here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Turns a value drawn on a chart into its text; by default with one decimal. */
public class ValueFormatter {
    /**
     * One fixed decimal here, where the library's base formatter gives String.valueOf.
     */
    private final DecimalFormat format = new DecimalFormat("0.0");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
