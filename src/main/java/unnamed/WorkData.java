package unnamed;

import androidx.work.Data;

/**
 * The output data of a finished work item.
 */
public final class WorkData {
    public final Data data;

    public WorkData(Data data) {
        this.data = data;
    }
}
