package unnamed;

import java.util.HashMap;

/**
 * Adds its parameters to a signal request.
 */
public interface ParamContributor {
    void contribute(HashMap params);
}
