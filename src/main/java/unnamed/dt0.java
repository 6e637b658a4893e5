package unnamed;

/**
 * Screen density (a) and font scale (A).
 */
public interface dt0 {
    float a();

    float A();
}
