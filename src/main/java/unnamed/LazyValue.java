package unnamed;

// A value computed on first use.
public final class LazyValue {
    public volatile NoArgFunction initializer;
    public Object value;

    public LazyValue(NoArgFunction initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        NoArgFunction pending = initializer;
        if (pending != null) {
            // The initializer runs outside the lock, so concurrent first calls may each compute a
            // value.
            Object computed = pending.invoke();
            synchronized (this) {
                // Rechecking under the lock stores only the first result and drops later ones; a
                // null initializer then marks the value as ready.
                if (initializer != null) {
                    value = computed;
                    initializer = null;
                }
            }
        }
        return value;
    }
}
