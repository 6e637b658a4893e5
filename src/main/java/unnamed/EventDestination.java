package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A transport destination: the encodings it accepts and the endpoint name and key sent with each
 * event.
 */
public final class EventDestination {
    public static final Set<Encoding> supportedEncodings = new HashSet<>(Arrays.asList(new Encoding("proto"), new Encoding("json")));
    public final String name;
    public final String value;

    public EventDestination(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
