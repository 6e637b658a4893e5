package unnamed;

/** Styles a dialog before its message is set. */
public interface DialogDecorator {
    void decorate(AlertDialogWrapper dialog);
}
