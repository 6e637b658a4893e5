/*
 * Three-state flag (unspecified, false or true); the constructor discards the int passed in.
 */
package unnamed;

public enum TagForChildDirectedTreatment {
    TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED(-1),
    TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE(0),
    TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE(1);

    TagForChildDirectedTreatment(int value) {
    }
}
