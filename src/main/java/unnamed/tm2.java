package unnamed;

/** An item handed to a collector. */
public class tm2 {
}
