package unnamed;

/**
 * Converts font sizes between sp and dp for one font scale.
 */
public interface FontScaler {
    /** The dp size of an sp size. */
    float spToPx(float sp);

    /** The sp size of a dp size. */
    float dpToSp(float dp);
}
