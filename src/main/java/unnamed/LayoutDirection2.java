package unnamed;

/** Layout direction of a draw or layout pass: left to right or right to left. */
public enum LayoutDirection2 {
    Ltr,
    Rtl
}
