/*
 * Extends the label and value pair with child nodes, so implementations form a tree of labeled
 * values.
 */
package app.common;

import java.util.List;

public interface TreeNode extends LabeledValue {

    /**
     * The wildcard lets an implementation return a list of its own node subtype.
     */
    List<? extends TreeNode> getChildren();

}
