package unnamed;

import com.google.android.gms.common.api.Result;

/**
 * Turns the result of a pending call into the value of its task.
 */
public interface ResultMapper {
    Object map(Result result);
}
