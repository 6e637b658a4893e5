/*
 * Tree node holding an int array and a child list that grows through addChild. An array passed to
 * the varargs constructor is stored without copying.
 */
package unnamed;

import java.util.ArrayList;

public final class TreeNode2 {
    public final int[] values;
    public final ArrayList<TreeNode2> children;

    public TreeNode2(int... values) {
        this.values = values;
        children = new ArrayList<>();
    }

    public final void addChild(TreeNode2 child) {
        children.add(child);
    }
}
