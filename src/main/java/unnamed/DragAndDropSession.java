package unnamed;

/** A drag and drop session, shared by the targets it visits. */
public final class DragAndDropSession {
}
