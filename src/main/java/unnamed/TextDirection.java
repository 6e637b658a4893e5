package unnamed;

/** The direction of a paragraph of text. */
public enum TextDirection {
    Ltr,
    Rtl
}
