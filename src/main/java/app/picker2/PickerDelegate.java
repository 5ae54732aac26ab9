/*
 * Lets an OptionPicker's columns be filled from TreeNode lists, selected by value and read back as
 * nodes, either cascading or independently.
 */
package app.picker2;

import app.common.TreeNode;

import org.jaaksi.pickerview.picker.OptionPicker.Delegate;

import java.util.List;

public interface PickerDelegate {

    //获取当前被选择的项
    TreeNode[] getSelected();

    //设置picker控件
    void setPicker(Delegate picker);

    //设置数据集合，多次调用时后者重置前者
    void setLists(List<? extends TreeNode>... lists);

    //选中指定数据
    void setSelected(String... values);

    //按已记录的选中位置恢复各列的选择状态
    void reset();
}
