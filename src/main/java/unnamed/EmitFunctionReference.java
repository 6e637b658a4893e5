/*
 * A function reference to Emitter.emit that takes three arguments and is shared through
 * EMIT_FUNCTION.
 */
package unnamed;

public final class EmitFunctionReference extends FunctionReference2 implements FunctionInvoker {

    public static final EmitFunctionReference  EMIT_FUNCTION  = new EmitFunctionReference(3, Emitter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ((Emitter)p0).emit(p1, (CoroutineContinuation) p2);
    }
    
    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
