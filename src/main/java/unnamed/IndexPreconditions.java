/*
 * Hands index checks on to Guava's Preconditions, which throw IndexOutOfBoundsException when a
 * check fails and return the checked index when it passes.
 */
package unnamed;

/**
 * Index checks (obfuscated name), handed on to Guava's Preconditions.
 */
public final class IndexPreconditions {
    private IndexPreconditions() {
    }

    public static void C(int start, int end, int size) {
        com.google.common.base.Preconditions.checkPositionIndexes(start, end, size);
    }

    public static int y(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    /**
     * Unlike y, accepts an index equal to size, a position after the last element.
     */
    public static int z(int index, int size) {
        return com.google.common.base.Preconditions.checkPositionIndex(index, size);
    }
}
