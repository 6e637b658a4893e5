/*
 * Immutable line-break settings: a newline string, an indent string and a trailing-newline flag,
 * with presets NONE and PRETTY. The constructor checks the newline against a pattern, then the
 * indent. It stops through Errors.error on the first mismatch, so no instance exists with rejected
 * strings.
 */
package unnamed;

import java.util.Objects;

public final class LineFormat {
    public static final LineFormat NONE = new LineFormat("", "", false);
    public static final LineFormat PRETTY = new LineFormat("\n", "  ", true);
    public final String indent;
    public final String newline;
    public final boolean trailingNewline;

    public LineFormat(String newline, String indent, boolean trailingNewline) {
        // A null newline fails here with the message "newline == null", before any pattern check.
        Objects.requireNonNull(newline, "newline == null");
        if (!newline.matches("")) {
            Errors.error("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        } else if (indent.matches("")) {
            this.newline = newline;
            this.indent = indent;
            this.trailingNewline = trailingNewline;
        } else {
            Errors.error("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
    }
}
