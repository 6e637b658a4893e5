package unnamed;

/** A message dialog being built from a DialogBuilder, with its show and button listeners. */
public final class AlertDialogWrapper {
    public final DialogBuilder builder;
    public DialogListener listener;
    public DialogButtonListener buttonListener;
    public String message;

    public AlertDialogWrapper(DialogBuilder builder) {
        this.builder = builder;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
