/*
 * Joins modifier chains into one flat chain: then() copies the elements of both operands into a
 * new chain and changes neither operand.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A chain of modifier elements; then() appends another chain. */
public class ModifierChain {
    public final List<ModifierChain> elements = new ArrayList<>();

    public ModifierChain then(ModifierChain other) {
        ModifierChain chain = new ModifierChain();
        chain.elements.addAll(flatten(this));
        chain.elements.addAll(flatten(other));
        return chain;
    }

    private static List<ModifierChain> flatten(ModifierChain chain) {
        // A subclass instance with no elements counts as one element itself; a plain
        // ModifierChain, even an empty one, contributes only its elements.
        if (chain.elements.isEmpty() && chain.getClass() != ModifierChain.class) {
            List<ModifierChain> single = new ArrayList<>();
            single.add(chain);
            return single;
        }
        return chain.elements;
    }
}
