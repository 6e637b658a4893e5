package unnamed;

/**
 * Base of context elements: holds the key and answers as a context of one element. Contexts
 * of several elements are chains of Combined nodes, the interceptor kept last.
 */
public abstract class AbstractElement implements ContextEntry {
    private final SignInHandler key;

    public AbstractElement(SignInHandler key) {
        this.key = key;
    }

    @Override
    public SignInHandler getKey() {
        return key;
    }

    @Override
    public ContextEntry get(SignInHandler key) {
        return this.key == key ? this : null;
    }

    @Override
    public Object fold(Object initial, SuspendBlock operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContextElement minusKey(SignInHandler key) {
        return this.key == key ? EmptyContext.INSTANCE : this;
    }

    @Override
    public CoroutineContextElement plus(CoroutineContextElement context) {
        return combine(this, context);
    }

    /** Adds every element of right to left, an element of right replacing one of the same key. */
    public static CoroutineContextElement combine(CoroutineContextElement left, CoroutineContextElement right) {
        CoroutineContextElement result = left;
        for (ContextEntry element : Combined.elements(right)) {
            CoroutineContextElement rest = result.minusKey(element.getKey());
            if (rest == EmptyContext.INSTANCE) {
                result = element;
                continue;
            }
            ContextEntry interceptor = rest.get(ProtoDefaults2.KEY);
            if (interceptor == null) {
                result = new Combined(rest, element);
            } else {
                CoroutineContextElement others = rest.minusKey(ProtoDefaults2.KEY);
                result = others == EmptyContext.INSTANCE
                        ? new Combined(element, interceptor)
                        : new Combined(new Combined(others, element), interceptor);
            }
        }
        return result;
    }

    /** A context of a left part and one more element. */
    public static final class Combined implements CoroutineContextElement {
        public final CoroutineContextElement left;
        public final ContextEntry element;

        public Combined(CoroutineContextElement left, ContextEntry element) {
            this.left = left;
            this.element = element;
        }

        static java.util.List<ContextEntry> elements(CoroutineContextElement context) {
            java.util.ArrayList<ContextEntry> list = new java.util.ArrayList<>();
            CoroutineContextElement current = context;
            while (current instanceof Combined) {
                list.add(0, ((Combined) current).element);
                current = ((Combined) current).left;
            }
            if (current instanceof ContextEntry) {
                list.add(0, (ContextEntry) current);
            }
            return list;
        }

        @Override
        public Object fold(Object initial, SuspendBlock operation) {
            return operation.invoke(left.fold(initial, operation), element);
        }

        @Override
        public ContextEntry get(SignInHandler key) {
            ContextEntry found = element.get(key);
            return found != null ? found : left.get(key);
        }

        @Override
        public CoroutineContextElement minusKey(SignInHandler key) {
            if (element.get(key) != null) {
                return left;
            }
            CoroutineContextElement newLeft = left.minusKey(key);
            if (newLeft == left) {
                return this;
            }
            return newLeft == EmptyContext.INSTANCE ? element : new Combined(newLeft, element);
        }

        @Override
        public CoroutineContextElement plus(CoroutineContextElement context) {
            return combine(this, context);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined
                    && new java.util.HashSet<>(elements(this)).equals(new java.util.HashSet<>(elements((Combined) other)));
        }

        @Override
        public int hashCode() {
            return left.hashCode() + element.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("[");
            for (ContextEntry entry : elements(this)) {
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(entry);
            }
            return sb.append(']').toString();
        }
    }
}
