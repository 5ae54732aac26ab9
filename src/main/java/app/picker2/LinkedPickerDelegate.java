/*
 * Drives a cascading OptionPicker. Column 0 shows the top-level TreeNode list, and each later
 * column shows the children of the node selected in the column before it. Selected indices live in
 * the picker's getSelectedPosition() array, where -1 marks a column with nothing to show.
 * setPicker must be called before setLists, because setLists immediately runs setSelected against
 * the picker.
 */
package app.picker2;

import app.common.LabeledValue;
import app.common.TreeNode;

import org.jaaksi.pickerview.picker.OptionPicker.Delegate;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.List;

public class LinkedPickerDelegate implements PickerDelegate {
    private Delegate picker;
    /**
     * Top-level nodes only; every deeper column's list is derived from these through
     * getChildren().
     */
    private List<? extends TreeNode> items;

    /**
     * Rebuilds the selected path from the stored indices, stopping at the first -1. For example,
     * positions [1, 0, -1] give the second top node, then its first child, then a null entry.
     */
    @Override
    public TreeNode[] getSelected() {
        TreeNode[] selected = new TreeNode[picker.getHierarchy()];
        List<? extends TreeNode> currentList = items;
        for (int pickerPosition = 0;
             pickerPosition < picker.getHierarchy() &&
                     picker.getSelectedPosition()[pickerPosition] != -1;
             pickerPosition++) {
            TreeNode item = selected[pickerPosition]
                    = currentList.get(picker.getSelectedPosition()[pickerPosition]);
            currentList = item.getChildren();
        }
        return selected;
    }

    @Override
    public void setPicker(Delegate picker) {
        this.picker = picker;
    }

    @Override
    public void setLists(List<? extends TreeNode>... lists) {
        // Only lists[0] is kept because deeper columns come from children; setSelected() with no
        // values then picks index 0 in every non-empty column.
        items = lists[0];
        setSelected();
    }

    @Override
    public void setSelected(String... values) {
        List<? extends TreeNode> currentList = items;
        for (int pickerPosition = 0; pickerPosition < picker.getHierarchy(); pickerPosition++) {
            BasePickerView pickerView = (PickerView) picker.getPickerViews().get(pickerPosition);
            PickerAdapter adapter = (PickerAdapter) pickerView.getAdapter();
            // Adapters are compared by list identity, so a column keeps its adapter while the
            // parent selection still points at the same children list.
            if (adapter == null || adapter.getData() != currentList) {
                pickerView.setAdapter(
                        new PickerAdapter(currentList)
                );
            }
            // An empty or null list stores -1, and the check below then hands null to every later
            // column, so they are emptied too.
            if (currentList == null || currentList.size() == 0) {
                picker.getSelectedPosition()[pickerPosition] = -1;
            } else if (values.length > pickerPosition && values[pickerPosition] != null) {
                // 未找到匹配项时默认选中第一项
                picker.getSelectedPosition()[pickerPosition] = 0;
                // The first node whose getValue() equals the requested value wins; for example,
                // "B" over [A, B, C] gives 1. TreeNode is assignable to LabeledValue here.
                for (int realPosition = 0; realPosition < currentList.size(); realPosition++) {
                    LabeledValue item = currentList.get(realPosition);
                    if (item != null) {
                        if (values[pickerPosition].equals(item.getValue())) {
                            picker.getSelectedPosition()[pickerPosition] = realPosition;
                            break;
                        }
                    }
                }
            } else {
                picker.getSelectedPosition()[pickerPosition] = 0;
            }
            if (picker.getSelectedPosition()[pickerPosition] == -1) {
                currentList = null;
            } else {
                pickerView.setSelectedPosition(picker.getSelectedPosition()[pickerPosition], false);
                // The next column shows the chosen node's children.
                TreeNode node = currentList.get(picker.getSelectedPosition()[pickerPosition]);
                if (node != null) {
                    currentList = node.getChildren();
                }
            }
        }
    }

    @Override
    public void reset() {
        List<? extends TreeNode> currentList = items;
        // Loops over every view in getPickerViews(), not over getHierarchy(), unlike setSelected.
        for (int pickerPosition = 0; pickerPosition < picker.getPickerViews().size(); pickerPosition++) {
            BasePickerView pickerView = (PickerView) picker.getPickerViews().get(pickerPosition);
            PickerAdapter adapter = (PickerAdapter) pickerView.getAdapter();
            if (adapter == null || adapter.getData() != currentList) {
                pickerView.setAdapter(
                        new PickerAdapter(currentList)
                );
            }
            pickerView.setSelectedPosition(picker.getSelectedPosition()[pickerPosition], false);
            if (currentList == null || currentList.size() == 0) {
                picker.getSelectedPosition()[pickerPosition] = -1;
            } else if (currentList.size() <= picker.getSelectedPosition()[pickerPosition]) {
                picker.getSelectedPosition()[pickerPosition] = 0;
            }
            if (picker.getSelectedPosition()[pickerPosition] == -1) {
                currentList = null;
            } else {
                TreeNode node = currentList.get(picker.getSelectedPosition()[pickerPosition]);
                if (node != null) {
                    currentList = node.getChildren();
                }
            }
        }
    }
}
