package unnamed;

/** A colour space as the conversion table knows it: its id (below 64). */
public class Space {
    public final String name;
    public final int id;

    public Space(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
