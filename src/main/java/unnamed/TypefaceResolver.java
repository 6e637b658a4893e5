package unnamed;

/**
 * Resolves typeface requests; the result's a is the typeface.
 */
public interface TypefaceResolver {
    Result a(TypefaceRequest request);

    /** A resolved typeface. */
    final class Result {
        public final Object a;

        public Result(Object typeface) {
            this.a = typeface;
        }
    }
}
