package unnamed;

/**
 * Screen density (a) and font scale (A).
 */
public interface ScreenDensity {
    float a();

    float A();
}
