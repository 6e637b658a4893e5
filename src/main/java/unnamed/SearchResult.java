package unnamed;

/** Where an object was found: the group, and the slot in it (null for the group itself). */
public final class SearchResult {
    public final int group;
    public final Integer slot;

    public SearchResult(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
