package app.picker2;

import app.common.TreeNode;

import org.jaaksi.pickerview.picker.b_2.c_2;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.List;

/**
 * Each column shows its own independent list; column i always uses lists[i].
 */
public class MultiListPickerDelegate implements PickerDelegate {

    private c_2 picker;
    private List<? extends TreeNode>[] lists;

    @Override
    public TreeNode[] getSelected() {
        // Entries after the first column with no selection (-1) stay null.
        TreeNode[] selected = new TreeNode[picker.a()];
        for (int pickerPosition = 0; pickerPosition < picker.a(); pickerPosition++) {
            if (picker.c()[pickerPosition] == -1) {
                break;
            }
            selected[pickerPosition] = lists[pickerPosition].get(
                    picker.c()[pickerPosition]
            );
        }
        return selected;

    }

    @Override
    public void setPicker(c_2 picker) {
        this.picker = picker;
    }

    @Override
    public void setLists(List<? extends TreeNode>[] lists) {
        this.lists = lists;
        // Only the first picker.a() lists are used, so the array needs at least that many entries.
        for (int i = 0; i < picker.a(); i++) {
            ((PickerView) picker.b().get(i)).setAdapter(
                    new PickerAdapter<>(lists[i])
            );
        }
    }

    @Override
    public void setSelected(String... values) {
        // Any value with no match in its column falls back to the first item, index 0.
        for (int i = 0; i < picker.a(); i++) {
            // With no lists at all every column is marked -1, meaning nothing is selected, and no
            // scroll happens.
            if (lists==null||lists.length == 0) {
                picker.c()[i] = -1;
            } else if (values.length > i && values[i] != null) {
                // The extra pass at j == size is the not-found case and picks index 0.
                for (int j = 0; j <= lists[i].size(); j++) {
                    if (j == lists[i].size()) {
                        picker.c()[i] = 0;
                        break;
                    } else if (values[i].equals(lists[i].get(j).getValue())) {
                        picker.c()[i] = j;
                        break;
                    }
                }
            } else {
                picker.c()[i] = 0;
            }
            if (picker.c()[i] != -1) {
                ((PickerView) picker.b().get(i)).W(picker.c()[i], false);
            }
        }
    }

    @Override
    public void reset() {
        // Only replays the indexes already stored; nothing is checked against list sizes here.
        for (int i = 0; i < picker.a(); i++) {
            ((PickerView) picker.b().get(i)).W(picker.c()[i], false);
        }
    }
}
