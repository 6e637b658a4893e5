package unnamed;

/** Searches the slots of source for an object. */
public class Searcher {
    public final SlotSource source;

    public Searcher(SlotSource source) {
        this.source = source;
    }
}
