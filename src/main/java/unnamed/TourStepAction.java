package unnamed;

/**
 * The guided tour's last step on the expense page: tapping the highlighted save button ends the
 * tour and saves the record. Kind 0 is the only kind.
 */
public final class TourStepAction extends KeyCodeConverter {
    public final AddRecordsFragment fragment;

    public TourStepAction(AddRecordsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onTargetClick(TourPresenter presenter) {
        super.onTargetClick(presenter);
        fragment.onTour = false;
        fragment.saveRecord();
    }
}
