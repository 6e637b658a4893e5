package unnamed;

public interface ShapeProvider {
    ShapeState getShape();
}
