package unnamed;

/**
 * A layout node that owns alignment lines: its line tracker (m), its inner coordinator (e),
 * layoutChildren (B) and the position it was placed in among siblings (o, MAX_VALUE when unplaced).
 */
public interface AlignmentLinesOwner {
    int o();

    AlignmentLines m();

    void B();

    LayoutNodeCoordinator e();
}
