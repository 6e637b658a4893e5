/*
 * Names a node in a tree of descriptors and derives its dotted key from its ancestors, or stores a
 * ready-made key when it is built without a parent.
 */
package unnamed;

import java.util.UUID;

/**
 * Named descriptor inside a tree of descriptors; its key is the path of names from the root.
 */
public abstract class BaseDescriptor {
    public final String name;
    public final BaseDescriptor parent;
    public final UUID id;
    public final DescriptorOptions options;

    public BaseDescriptor(String name, BaseDescriptor parent, DescriptorOptions options) {
        this.name = name;
        this.parent = parent;
        this.id = parent != null ? parent.id : null;
        this.options = options;
    }

    public BaseDescriptor(String name, UUID id, String parentName, DescriptorOptions options) {
        this.name = parentName == null ? name : parentName + "." + name;
        this.parent = null;
        this.id = id;
        this.options = options;
    }

    public abstract DescriptorInfo buildInfo();

    /**
     * Recurses up the parents: child "b" under root "a" gives "a.b". The second constructor leaves
     * parent null, so its already joined name is returned as it is.
     */
    public String getKey() {
        return parent == null ? name : parent.getKey() + "." + name;
    }
}
