package unnamed;

/**
 * Parameters of a key: everything about it except the key material.
 */
public abstract class KeyFormat2 {

    /** True when keys with these parameters must carry an id in their output prefix. */
    public abstract boolean hasIdRequirement();
}
