package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * A registered result key: where its results go and the contract that parses them.
 */
public final class RegistryEntry {
    public final ResultSink callback;
    public final ActivityResultContract contract;

    public RegistryEntry(ResultSink callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
