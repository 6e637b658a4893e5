package unnamed;

/**
 * The serializer of ProcessData, as its missing-field check names it: its descriptor is the
 * type's serial name.
 */
public final class ProcessDataSerializer {
    public static final ProcessDataSerializer INSTANCE = new ProcessDataSerializer();

    public String getDescriptor() {
        return "com.google.firebase.sessions.ProcessData";
    }
}
