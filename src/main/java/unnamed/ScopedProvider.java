/*
 * Caches the first value of a wrapped provider, and also keeps one reflectively built model for
 * each owner key and class. zza_2 uses double-checked locking on the volatile instance field: the
 * fast path reads it without a lock, and inside the lock the delegate runs once and is then
 * released. get builds missing models with the class's no-argument constructor while holding the
 * object's lock.
 */
package unnamed;

public final class ScopedProvider implements DaggerProvider 
{ 
    public static final Object UNINITIALIZED = new Object();
    public volatile DaggerProvider provider;
    public volatile Object instance;

    public static DaggerProvider of(DaggerProvider delegate) 
    {
        // A provider that is already a ScopedProvider is returned as is, so a value is never
        // cached twice.
        if(delegate instanceof ScopedProvider)
        {
            return delegate;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        // UNINITIALIZED rather than null marks the empty state, so a delegate that returns null is
        // still cached.
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = delegate;
        return scopedProvider;
    }

    public final Object zza_2() 
    {
        Object result = instance;

        // The second read inside the lock stops two threads from both calling the delegate.
        if(result == UNINITIALIZED) 
        {
            synchronized(this) 
            {
                result = instance;
                if(result == UNINITIALIZED) 
                {
                    result = this.provider.zza_2();

                    Object currentInstance = this.instance;
                    // A recursive call may already have stored a value; it has to be the same one.
                    if(!(currentInstance == UNINITIALIZED || (currentInstance == result)))
                    {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.instance = result;
                    // Dropping the delegate lets it be collected; after this only the cached value
                    // is returned.
                    this.provider = null;
                }
            }
        }
        return result;
    }

    /** Models made through this provider: one per owner key and model class. */
    private final java.util.HashMap<String, Object> models = new java.util.HashMap<>();

    public final synchronized Object get(OwnerKey owner, Class modelClass)
    {
        // The key joins the owner key, a colon and the class name; for example, key main with
        // java.lang.Object gives "main:java.lang.Object".
        String key = owner.key + ":" + modelClass.getName();
        Object model = models.get(key);
        if(model == null)
        {
            try
            {
                model = modelClass.getDeclaredConstructor().newInstance();
            }
            catch(ReflectiveOperationException e)
            {
                throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
            }
            // The model is stored only after construction succeeds, so a failure stores nothing
            // and the next call tries again.
            models.put(key, model);
        }
        return model;
    }
}
