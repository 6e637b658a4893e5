/*
 * Maps one input to a result chosen by kind. Kinds 0 and 1 turn a Phase into a float, one reading
 * float specs and the other scale specs. Any other kind acts as a one-time cancellation handler.
 * The meaning of source, producer and holder depends on kind, so each branch casts them to the
 * types it expects.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableMapper extends FunctionBase implements Function1 {
    public final int kind;
    public final Object producer;
    public final Object source;
    public final Object holder;

    public CancellableMapper(int kind, Object source, Object producer, Object holder) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.producer = producer;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 share one rule: ordinal 0 takes the start spec value or 1.0, ordinal 1
        // gives 1.0, ordinal 2 takes the end spec value or the holder's fallback, and any other
        // ordinal is reported as unreachable and yields null.
        switch (this.kind) {
            case 0:
                int ordinal = ((Phase) obj).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        return Float.valueOf(1.0f);
                    }
                    if (ordinal == 2) {
                        FloatSpec endSpec = ((EndTransition) this.producer).state.floatSpec;
                        return Float.valueOf(endSpec != null ? endSpec.value : ((EventChannel) this.holder).fadeAlpha);
                    }
                    ErrorLogger.reportUnreachable();
                    return null;
                }
                FloatSpec startSpec = ((StartTransition) this.source).state.floatSpec;
                return Float.valueOf(startSpec != null ? startSpec.value : 1.0f);
            case 1:
                int scaleOrdinal = ((Phase) obj).ordinal();
                if (scaleOrdinal != 0) {
                    if (scaleOrdinal == 1) {
                        return Float.valueOf(1.0f);
                    }
                    if (scaleOrdinal == 2) {
                        ScaleSpec endScale = ((EndTransition) this.producer).state.scaleSpec;
                        return Float.valueOf(endScale != null ? endScale.scale : ((EventChannel) this.holder).scaleValue);
                    }
                    ErrorLogger.reportUnreachable();
                    return null;
                }
                ScaleSpec startScale = ((StartTransition) this.source).state.scaleSpec;
                return Float.valueOf(startScale != null ? startScale.scale : 1.0f);
            default:
                Throwable cause = (Throwable) obj;
                // compareAndSet lets only the first call cancel the future and close the isolate;
                // later calls, such as a second failure, skip straight to returning Unit.
                if (((AtomicBoolean) this.source).compareAndSet(false, true)) {
                    ((ListenableFuture) this.producer).cancel(true);
                    // A failure while closing is logged and swallowed, so cancellation still
                    // completes and returns Unit.
                    try {
                        ((JsIsolate) this.holder).close();
                    } catch (Throwable closeError) {
                        ads_mobile_sdk.j21.c("Failed to close isolate on cancellation", closeError);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
