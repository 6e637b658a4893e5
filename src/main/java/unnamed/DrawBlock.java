package unnamed;

/**
 * The drawing a node does on a canvas.
 */
public interface DrawBlock extends Supplier2 {
}
