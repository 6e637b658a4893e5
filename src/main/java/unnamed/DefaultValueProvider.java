/*
 * Supplies a default value chosen by the fixed kind number given at construction. invoke switches
 * on kind: some kinds throw because a required local value is absent, some return constants or new
 * objects, and two look up SQLiteDatabase internals by reflection and return null if the lookup
 * fails. Kinds that only break out of the switch return Unit.INSTANCE, and any kind above 22
 * throws.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class DefaultValueProvider implements Supplier2 {
    public final int kind;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Method method = null;
        switch (kind) {
            case 0:
                LocalErrorFactory.error("LocalUriHandler");
                throw null;
            case 1:
                LocalErrorFactory.error("LocalViewConfiguration");
                throw null;
            case 2:
                LocalErrorFactory.error("LocalWindowInfo");
                throw null;
            case 3:
                ThrowHelper.error("Unexpected call to default provider");
                throw new ProviderException(4, (byte) 0);
            case 4:
                return false;
            case 5:
                try {
                    // getDeclaredMethod finds non-public methods and setAccessible allows calling
                    // them; any Throwable leaves method null, so the caller gets null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[]) null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
            case 6:
                try {
                    String[] names = ReflectionCache.names;
                    Method sessionGetter = (Method) ReflectionCache.lazyMethod.getValue();
                    if (sessionGetter != null) {
                        // Look up beginTransaction on the session type returned by the getter.
                        Class returnType = sessionGetter.getReturnType();
                        if (returnType != null) {
                            // The parameter types must be exactly int, SQLiteTransactionListener,
                            // int and CancellationSignal for the lookup to match. A null getter, a
                            // null return type or any thrown error all return null.
                            method = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable unused2) {
                }
                return method;
            case 7:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present".toString());
            case 8: {
                LocalDefault codec = SharedCodec.CODEC;
                return null;
            }
            case 9:
                // Kinds 9, 10, 16 and 20 leave the switch and return Unit.INSTANCE.
                break;
            case 10:
                break;
            case 11:
                return new Container(3);
            case 12:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString());
            case 13: {
                LRUCache lifecycle = LifecycleHolder.instance;
                return FieldRegistry.EMPTY;
            }
            case 14:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present".toString());
            case 15:
                return Preconditions.wrap(new ArrayList(0));
            case 16:
                break;
            case 17: {
                LRUCache state = StateHolder.instance;
                return null;
            }
            case 18: {
                TestTagHolder testTagHolder = ErrorHolder.instance;
                return null;
            }
            case 19: {
                Registry registry = Registry.instance;
                Factory factory = Factory.instance;
                return new ProviderWrapper(factory);
            }
            case 20: {
                ContextHolder contextHolder = ContextHolder.instance;
                break;
            }
            case 21:
                return true;
            case 22:
                return new FileChecks(0);
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
        return unit;
    }

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The owner argument is not stored; only kind is kept.
     */
    public DefaultValueProvider(Object owner, int kind) {
        this.kind = kind;
    }
}
