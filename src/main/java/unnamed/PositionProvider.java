package unnamed;

/** Works out where a popup goes. */
public interface PositionProvider {
}
