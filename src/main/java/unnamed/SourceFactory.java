package unnamed;

/**
 * Produces a {@link ScopedAction} from two inputs and a packed long value.
 */
public interface SourceFactory extends ValueSupplier2 {

    ScopedAction createSource(MeasureResultScope targetSize, MeasureScope layoutDirection, long maxSize);
}
