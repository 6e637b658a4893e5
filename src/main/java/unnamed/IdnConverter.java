/*
 * Converts a domain name to its ASCII form with an ICU UTS #46 instance created at class load.
 * When no instance exists, it falls back to java.net.IDN with STD3 rules, where flag 2 is
 * USE_STD3_ASCII_RULES.
 */
package unnamed;

import android.icu.text.IDNA;

import java.net.IDN;
import java.util.StringJoiner;

public abstract class IdnConverter {
    public static IDNA uts46Instance;

    public static String toAsciiDomain(String input) {
        IDNA instance = uts46Instance;
        if (instance == null) {
            return (IDN.toASCII(input, 2));
        }
        StringBuilder output = new StringBuilder();
        IDNA.Info info = new IDNA.Info();
        instance.nameToASCII(input, output, info);
        String out;
        // When ICU reports errors, their names are joined with ", " and logged, and the method
        // returns null.
        if (info.hasErrors()) {
            StringJoiner joiner = new StringJoiner(", ");
            java.util.Iterator iterator = info.getErrors().iterator();
            while (iterator.hasNext()) {
                Enum error = (Enum) iterator.next();
                joiner.add(error.toString());
            }
            Errors.log("Failed to convert IDN to ASCII: " + joiner);
            out = null;
        } else {
            out = output.toString();
            // The return value of this second JDK conversion is discarded, so its only effect is
            // an IllegalArgumentException on names the JDK rejects.
            IDN.toASCII(out, 2);
        }
        return out;
    }

    static {
        IDNA instance = IDNA.getUTS46Instance(48);

        // If no instance is created, the failure is reported and uts46Instance stays null, so
        // every conversion uses the IDN fallback.
        if (instance != null) {
            uts46Instance = instance;
        } else {
            Errors.report("Failed to create IDNA instance");
        }
    }
}
