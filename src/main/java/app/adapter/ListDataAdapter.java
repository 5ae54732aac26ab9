/*
 * Exposes a list, held by reference, as a DataSource: getItem returns an empty string for any
 * position outside 0 to size-1, and indexOf defers to List.indexOf.
 */
package app.adapter;

import app.datasource.DataSource;

import java.util.List;

public class ListDataAdapter<T> implements DataSource {
    private List<T> items;

    public ListDataAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return (position>=0&&position<items.size())?items.get(position):"";
    }

    @Override
    public int indexOf(Object item) {
        return items.indexOf(item);
    }
}
