package unnamed;

public interface StaticInitHolder {

    InitMarker MARKER = new InitMarker();
    boolean INITIALIZED = initialize();

    static boolean initialize() {
        // Reading the field makes sure EagerLoader is initialized.
        Object value = EagerLoader.value;
        return true;
    }
}
