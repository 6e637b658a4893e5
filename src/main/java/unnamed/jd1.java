package unnamed;

/**
 * A font weight, 1 to 1000 (400 normal, 700 bold).
 */
public final class jd1 {
    public final int a;

    public jd1(int weight) {
        this.a = weight;
    }
}
