/*
 * Presents the inclusive range start..end as a DataSource: start 3 and end 7 give size 5 and items
 * 3 to 7, and any other position gives 0.
 */
package app.adapter;

import app.datasource.DataSource;

public class RangeDataAdapter implements DataSource {
    private int start;
    private int end;
    public RangeDataAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }
    @Override
    public int size() {
        return end - start + 1;
    }
    @Override
    public Object getItem(int position) {
        return (position >= 0 && position < size()) ? start + position : 0;
    }
    @Override
    public int indexOf(Object item) {
        // A null or non-Integer item fails the cast, and the caught exception is reported as -1.
        try {
            return (int) item - start;
        } catch (Exception e) {
            return -1;
        }
    }
}
