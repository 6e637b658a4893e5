package unnamed;

/** A serial descriptor: its name a(), and each element's name g(i) and descriptor i(i). */
public interface qo3 {
    String a();

    String g(int index);

    qo3 i(int index);
}
