/*
 * Base dispatcher that sits in a coroutine context under ProtoDefaults2.KEY, and subclasses supply
 * dispatchTask. get and minusKey accept either that key or a derived ElementKey whose factory is
 * applied to this dispatcher. limitedParallelism wraps this dispatcher in a LimitedDispatcher.
 */
package unnamed;

/** Base class for coroutine dispatchers. */
public abstract class CoroutineDispatcherBase extends AbstractElement implements InterceptorElement {
    /**
     * Derived key based on ProtoDefaults2.KEY, whose factory get and minusKey apply to a
     * dispatcher.
     */
    public static final ElementKey KEY = new ElementKey(ProtoDefaults2.KEY, new SafeCastFunction(13, (byte) 0));

    public CoroutineDispatcherBase() {
        super(ProtoDefaults2.KEY);
    }

    public abstract void dispatchTask(CoroutineContextElement context, Runnable block);

    public boolean isDispatchNeeded(CoroutineContextElement context) {
        // Only UnconfinedDispatcher reports that no dispatch is needed.
        return !(this instanceof UnconfinedDispatcher);
    }

    public CoroutineDispatcherBase limitedParallelism(int parallelism, String name) {
        // The count is validated before the wrapping LimitedDispatcher is built.
        CoroutineScopeFactory.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism, name);
    }

    @Override
    public final InterceptorElement get(SignInHandler key) {
        InterceptorElement element;
        if (key instanceof ElementKey elementKey) {
            SignInHandler ownKey = this.getKey();
            // A derived key matches when it is this element's key or has that key as its base. The
            // factory result is returned only if it is an InterceptorElement.
            if (ownKey == elementKey || elementKey.baseKey == ownKey) {
                element = (InterceptorElement) elementKey.factory.invoke(this);
                if (!(element instanceof InterceptorElement)) {
                    element = null;
                }

                return element;
            }
        } else if (ProtoDefaults2.KEY == key) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContextElement minusKey(SignInHandler key) {
        if (key instanceof ElementKey elementKey) {
            SignInHandler ownKey = this.getKey();
            // Removal mirrors get: a matching key empties the context only when the factory yields
            // non-null, otherwise this element stays.
            if ((ownKey == elementKey || elementKey.baseKey == ownKey)
                    && elementKey.factory.invoke(this) != null) {
                return EmptyContext.INSTANCE;
            }
        } else if (ProtoDefaults2.KEY == key) {
            return EmptyContext.INSTANCE;
        }

        return this;
    }

    @Override
    public String toString() {
        String simpleName = this.getClass().getSimpleName();
        return simpleName + '@' + DebugUtils.hexAddress(this);
    }

    public void dispatch(CoroutineContextElement context, Runnable block) {
        DispatchHelper.dispatchSafely(this, context, block);
    }
}
