package unnamed;

import java.util.List;

/**
 * Receives purchase updates from the billing client (the library's purchases listener).
 */
public interface w73 {
    void j(az result, List purchases);
}
