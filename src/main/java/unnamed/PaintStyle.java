package unnamed;

/**
 * A small record of fields set by its users: the look of the floating button (layout params,
 * background, image and index), or the preview of a category merge (the accounts that merge,
 * lack the target or have budgets, and the movements that move).
 */
public final class PaintStyle {
    public Object params;
    public Object background;
    public Object imageView;
    public int index;
    public Object mergeAccounts;
    public Object missingAccounts;
    public Object budgetAccounts;
    public int movementCount;
}
