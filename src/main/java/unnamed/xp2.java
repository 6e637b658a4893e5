package unnamed;

/** A state holding a value that can be replaced. */
public class xp2 implements lx3 {
    public volatile Object a;

    public xp2(Object value) {
        this.a = value;
    }

    @Override
    public Object getValue() {
        return a;
    }

    public void setValue(Object value) {
        this.a = value;
    }
}
