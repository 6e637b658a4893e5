package unnamed;

/** Layout direction of a draw or layout pass: left to right or right to left. */
public enum y72 {
    Ltr,
    Rtl
}
