package unnamed;

/** A serial descriptor: its name a(), and each element's name g(i) and descriptor i(i). */
public interface SerialDescriptor {
    String a();

    String g(int index);

    SerialDescriptor i(int index);
}
