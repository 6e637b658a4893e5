package unnamed;

/**
 * Channel operation result that holds no value: the operation failed.
 */
public class FailedChannelResult {
    @Override
    public String toString() {
        return "Failed";
    }
}
