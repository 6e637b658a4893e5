package unnamed;

/** Names of trace sections, cut to the 127 characters the platform allows. */
public final class TraceSections {
    private TraceSections() {
    }

    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
