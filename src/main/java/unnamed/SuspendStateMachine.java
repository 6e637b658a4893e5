/*
 * Continuation state for a suspending MarkdownLoader.getMarkdown call. It keeps the label, the
 * last result and the saved locals, and on each resume it stores the result and re-enters
 * getMarkdown, passing itself.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase

    {
        public int label;
        public Object result;
        public boolean started;
        public Emitter source;
        public StoreAccess dataStore;
        public CacheAccess cache;

        public SuspendStateMachine(Continuation2 completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object itx) throws Throwable {
            this.result=itx;
            // Sets the sign bit to mark this continuation as being resumed.
            this.label = this.label| Integer.MIN_VALUE;

            return MarkdownLoader.getMarkdown( null, null, false, this);

        }
    }
