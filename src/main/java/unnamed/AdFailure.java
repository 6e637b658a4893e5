package unnamed;

/** Why an ad failed to load or show. */
public class AdFailure {
    public final int code;
    public final String message;

    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdFailure(" + code + ", " + message + ")";
    }
}
