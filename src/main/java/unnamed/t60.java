package unnamed;

/**
 * Channel operation result that holds no value: the operation failed.
 */
public class t60 {
    @Override
    public String toString() {
        return "Failed";
    }
}
