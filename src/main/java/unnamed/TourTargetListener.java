package unnamed;

/**
 * Listener of a guided-tour step: D when the target is tapped (the step is dismissed first), E
 * when the tour ends without a tap.
 */
public abstract class TourTargetListener extends KeyCodeConverter {
    @Override
    public void onTargetClick(TourPresenter presenter) {
        D(presenter);
    }

    public void D(TourPresenter tapTarget) {
        tapTarget.dismiss(true);
    }

    public abstract void E();
}
