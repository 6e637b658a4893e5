package unnamed;

/** The owner that asks a view for its shared holder. */
public interface yz2 {
}
