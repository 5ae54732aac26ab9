// Stand-in for jaaksi pickerview 3.x (not served by Maven Central here): only the members this app calls, written from its callers.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Picks a date and time between two instants. type is a sum of TYPE_* flags, one picker view each
 * (tagged with its flag); a column's range narrows where the columns before it sit at the range's
 * start or end, and minutes go in steps of the minute offset.
 */
public class TimePicker extends BasePicker implements BasePickerView.OnSelectedListener {
    public static final int TYPE_YEAR = 1, TYPE_MONTH = 2, TYPE_DAY = 4, TYPE_HOUR = 8, TYPE_MINUTE = 16;
    private static final int[] TYPES = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /** The text of a column's value (a month is 1 to 12). */
    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, long value);
    }

    /** Years as they are, the others with two digits. */
    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int position, long value) {
            return type == TYPE_YEAR ? String.valueOf(value) : String.format("%02d", value);
        }
    }

    private final int type;
    private final OnTimeSelectListener listener;
    private long startMillis = 0, endMillis = 4102444800000L;
    private int minuteOffset = 1;
    private Formatter formatter = new DefaultFormatter();
    private final Calendar selected = Calendar.getInstance();
    private final List<List<Long>> values = new ArrayList<>();

    private TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
    }

    public static class Builder {
        private final TimePicker picker;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            picker = new TimePicker(context, type, listener);
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            picker.startMillis = startMillis;
            picker.endMillis = endMillis;
            return this;
        }

        public Builder setTimeMinuteOffset(int offset) {
            picker.minuteOffset = Math.max(1, offset);
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            picker.interceptor = interceptor;
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            picker.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            for (int t : TYPES) {
                if ((picker.type & t) != 0) picker.addPickerView(t).setOnSelectedListener(picker);
                picker.values.add(new ArrayList<>());
            }
            picker.setSelectedDate(System.currentTimeMillis());
            picker.dialog();
            return picker;
        }
    }

    /** Selects the column values of millis, kept within the range. */
    public void setSelectedDate(long millis) {
        selected.setTimeInMillis(Math.max(startMillis, Math.min(endMillis, millis)));
        fill(0, selected.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onSelected(BasePickerView<?> pickerView, int position) {
        int column = indexOf((Integer) pickerView.getTag());
        int value = values.get(column).get(position).intValue(), day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1); // so that a shorter month does not roll over
        selected.set(FIELDS[column], column == 1 ? value - 1 : value);
        fill(column + 1, column == 2 ? value : day);
    }

    /** Rebuilds the columns from the given one on, keeping each selected value when it is in range. */
    private void fill(int from, int day) {
        selected.set(Calendar.DAY_OF_MONTH, 1);
        Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
        start.setTimeInMillis(startMillis);
        end.setTimeInMillis(endMillis);
        boolean atStart = true, atEnd = true;
        int view = 0;
        for (int column = 0; column < TYPES.length; column++) {
            if ((type & TYPES[column]) == 0) {
                atStart = atEnd = false;
                if (column == 2) selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                continue;
            }
            PickerView pickerView = getPickerViews().get(view++);
            int lo = column == 2 ? 1 : selected.getActualMinimum(FIELDS[column]);
            int hi = selected.getActualMaximum(FIELDS[column]);
            if (column == 0) {
                lo = start.get(Calendar.YEAR);
                hi = end.get(Calendar.YEAR);
            } else {
                if (atStart) lo = start.get(FIELDS[column]);
                if (atEnd) hi = end.get(FIELDS[column]);
            }
            int current = Math.max(lo, Math.min(hi, column == 2 ? day : selected.get(FIELDS[column])));
            if (column >= from) {
                List<Long> list = values.get(column);
                list.clear();
                int step = column == 4 ? minuteOffset : 1;
                for (int v = lo; v <= hi; v += step) list.add((long) (column == 1 ? v + 1 : v));
                List<CharSequence> labels = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) labels.add(formatter.format(this, TYPES[column], i, list.get(i)));
                pickerView.setAdapter(new BasePickerView.Adapter<CharSequence>() {
                    public int getItemCount() { return labels.size(); }

                    public CharSequence getItem(int position) { return labels.get(position); }
                });
                int index = (current - lo) / step;
                current = lo + index * step;
                pickerView.setSelectedPosition(index, false);
            }
            selected.set(FIELDS[column], current);
            atStart &= current == start.get(FIELDS[column]);
            atEnd &= current == end.get(FIELDS[column]);
        }
    }

    private static int indexOf(int type) {
        for (int i = 0; i < TYPES.length; i++) if (TYPES[i] == type) return i;
        return -1;
    }

    /** The selected instant: columns not shown keep today's values (a month without a day picks its first). */
    public Date getSelectedDate() {
        Calendar date = (Calendar) selected.clone();
        if ((type & TYPE_MONTH) != 0 && (type & TYPE_DAY) == 0) date.set(Calendar.DAY_OF_MONTH, 1);
        if ((type & TYPE_HOUR) == 0) date.set(Calendar.HOUR_OF_DAY, 0);
        if ((type & TYPE_MINUTE) == 0) date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTime();
    }

    @Override
    public void onConfirm() {
        if (listener != null) listener.onTimeSelect(this, getSelectedDate());
    }
}
