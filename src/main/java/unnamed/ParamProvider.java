package unnamed;

import java.util.HashMap;

/**
 * Adds its parameters to the ones a signal collection gathers.
 */
public interface ParamProvider {
    void addTo(HashMap params);
}
