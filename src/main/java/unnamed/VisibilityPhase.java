package unnamed;

/** The phases of an enter/exit animation. */
public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit
}
