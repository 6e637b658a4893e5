package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The body of a preferences edit: runs the caller's block on the editable snapshot.
 */
public final class EditBlock implements SuspendBlock {
    public final Function1<Object, Object> block;
    public final Continuation2 completion;

    public EditBlock(Function1<Object, Object> block, Continuation2 completion) {
        this.block = block;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        block.invoke(preferences);
        return Unit.INSTANCE;
    }
}
