/*
 * Function reference for the register step of a select timeout clause. A non-positive
 * timeoutMillis completes the select at once with Unit. Otherwise a TaskRunnable6 holding the
 * select and the clause is scheduled through invokeOnTimeout on the delay found for the select's
 * context, and the returned handle is stored on the select.
 */
package unnamed;

public final class RegisterSelectFunction extends FunctionReference2 implements FunctionInvoker
{
    public static final RegisterSelectFunction REGISTER_FUNCTION;
    
    static {
        // Arity 3 counts the SelectTimeout receiver plus the two parameters in the signature; p3
        // is not read.
        REGISTER_FUNCTION = new RegisterSelectFunction(3, SelectTimeout.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }
    
    public RegisterSelectFunction(final int arity, final Class clazz, final String name, final String signature, final int flags) {
        super(arity, clazz, name, signature, flags);
    }
    
    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final SelectTimeout clause = (SelectTimeout)p1;
        final SelectInstance select = (SelectInstance)p2;
        final long timeout = clause.timeoutMillis;
        final Unit unit = Unit.INSTANCE;
        // For example, a timeout of 0 sets the result immediately and schedules nothing.
        if (timeout <= 0L) {
            select.result = unit;
            return unit;
        }
        final TaskRunnable6 action = new TaskRunnable6(15, select, clause);
        select.getClass();
        final CoroutineContextElement context = select.context;
        select.disposableHandle = MathUtils.delayOf(context).invokeOnTimeout(timeout, action, context);
        return unit;
    }
}
