package unnamed;

/** Something that edits a slot table. */
public abstract class SlotEditor {
}
