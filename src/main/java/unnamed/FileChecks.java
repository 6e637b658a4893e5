package unnamed;

import java.io.File;
import java.util.Objects;
import java.util.function.IntPredicate;

/**
 * Constants and helpers that share one name: the cell border sides of the spreadsheet writer
 * (instances told apart by identity), enum verifiers of the message runtime, the strong-keys
 * segment factory slot of the concurrent cache, and a file null check. An instance also serves as
 * a small marker object with an int kind. Kind 6 is the WebView provider factory used when the
 * WebView package cannot provide one: it supports no features.
 */
public final class FileChecks implements ProviderFactory {
    public static final FileChecks ALL = new FileChecks(1);
    public static final FileChecks TOP = new FileChecks(2);
    public static final FileChecks BOTTOM = new FileChecks(3);
    public static final FileChecks LEFT = new FileChecks(4);
    public static final FileChecks RIGHT = new FileChecks(5);
    public static final FileChecks OUTLINE = new FileChecks(7);

    /** Enum verifiers of open enums: every number is in range. */
    public static final IntPredicate verifier = number -> true;
    public static final IntPredicate DEFAULT_TYPE = verifier;

    /** The segment factory of strong keys and values; set by the cache runtime that provides it. */
    public static SegmentFactory STRONG;

    public final int kind;

    public FileChecks(int kind) {
        this.kind = kind;
    }

    public static File checkNotNull(File file) {
        return Objects.requireNonNull(file);
    }

    @Override
    public String[] supportedFeatures() {
        return new String[0];
    }
}
