/*
 * Holds an old and a new node list that share one offset, plus a callback and a move flag;
 * areItemsSame shifts both indices by the offset before reading.
 */
package unnamed;

public final class DiffState
{
    public final Scope2 owner;
    public ComposeModifierNode callback;
    public int offset;
    public NodeList oldList;
    public NodeList newList;
    public boolean detectMoves;
    
    public DiffState(final Scope2 owner, final ComposeModifierNode callback, final int offset, final NodeList oldList, final NodeList newList, final boolean detectMoves) {
        this.owner = owner;
        this.callback = callback;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }
    
    public final boolean areItemsSame(final int n, final int n2) {
        final ModifierElement oldItem = (ModifierElement)this.oldList.get(this.offset + n);
        final ModifierElement newItem = (ModifierElement)this.newList.get(this.offset + n2);
        // Items also match when both have the same runtime class, so differing fields alone never
        // make two items different.
        return EqualityUtils.areEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }
}
