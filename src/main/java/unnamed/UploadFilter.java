package unnamed;

import java.util.function.Predicate;

/**
 * Picks an in-progress upload to give up when there are too many: kind 2 only one not started
 * yet, kind 3 any.
 */
public final class UploadFilter implements Predicate<Object> {
    public final int kind;

    public UploadFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return kind != 2 || ((ReportItem) item).subtitle == null;
    }
}
