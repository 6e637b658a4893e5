package unnamed;

/**
 * An activity-result contract named by its kind (see ActivityContract); kind 5 starts an intent
 * sender.
 */
public final class ResultContract extends ActivityContract {

    public ResultContract(int kind) {
        super(kind);
    }
}
