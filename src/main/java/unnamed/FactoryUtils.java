package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Shared values of two callers: the plain number display of report cells, and the status of a
 * failed sign-up message.
 */
public final class FactoryUtils {
    public static final BuiltinNumberFormat NUMBER = new BuiltinNumberFormat(jxl.write.NumberFormats.INTEGER);

    private FactoryUtils() {
    }

    public static Status errorFromMessage(String message) {
        return ErrorMapper.fromMessage(message);
    }
}
