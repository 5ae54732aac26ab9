/*
 * Drives an OptionPicker whose columns are independent: column i always shows lists[i], and a
 * choice in one column never changes another. Indices are kept in the picker's
 * getSelectedPosition() array, with -1 meaning no selection. setPicker must come before setLists,
 * which installs one adapter per column.
 */
package app.picker2;

import app.common.TreeNode;

import org.jaaksi.pickerview.picker.OptionPicker.Delegate;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.List;

public class MultiListPickerDelegate implements PickerDelegate {

    private Delegate picker;
    private List<? extends TreeNode>[] lists;

    /**
     * Maps each stored index to an entry of lists[i], stopping at the first -1 so that later
     * entries stay null.
     */
    @Override
    public TreeNode[] getSelected() {
        TreeNode[] selected = new TreeNode[picker.getHierarchy()];
        for (int pickerPosition = 0; pickerPosition < picker.getHierarchy(); pickerPosition++) {
            if (picker.getSelectedPosition()[pickerPosition] == -1) {
                break;
            }
            selected[pickerPosition] = lists[pickerPosition].get(
                    picker.getSelectedPosition()[pickerPosition]
            );
        }
        return selected;

    }

    @Override
    public void setPicker(Delegate picker) {
        this.picker = picker;
    }

    @Override
    public void setLists(List<? extends TreeNode>[] lists) {
        this.lists = lists;
        // Only the first picker.getHierarchy() lists are used, so the array needs at least that many entries.
        for (int i = 0; i < picker.getHierarchy(); i++) {
            ((PickerView) picker.getPickerViews().get(i)).setAdapter(
                    new PickerAdapter<>(lists[i])
            );
        }
    }

    /**
     * If lists was never set or is empty, every column gets -1. Otherwise a given value is
     * searched for in lists[i], and the extra j == size pass falls back to 0; for example, "x"
     * missing from [A, B] selects 0.
     */
    @Override
    public void setSelected(String... values) {
        for (int i = 0; i < picker.getHierarchy(); i++) {
            if (lists==null||lists.length == 0) {
                picker.getSelectedPosition()[i] = -1;
            } else if (values.length > i && values[i] != null) {
                for (int j = 0; j <= lists[i].size(); j++) {
                    if (j == lists[i].size()) {
                        picker.getSelectedPosition()[i] = 0;
                        break;
                    } else if (values[i].equals(lists[i].get(j).getValue())) {
                        picker.getSelectedPosition()[i] = j;
                        break;
                    }
                }
            } else {
                picker.getSelectedPosition()[i] = 0;
            }
            if (picker.getSelectedPosition()[i] != -1) {
                ((PickerView) picker.getPickerViews().get(i)).setSelectedPosition(picker.getSelectedPosition()[i], false);
            }
        }
    }

    /**
     * Only reapplies the stored indices to the views; it does not check them against the lists.
     */
    @Override
    public void reset() {
        for (int i = 0; i < picker.getHierarchy(); i++) {
            ((PickerView) picker.getPickerViews().get(i)).setSelectedPosition(picker.getSelectedPosition()[i], false);
        }
    }
}
