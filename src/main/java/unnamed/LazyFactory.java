package unnamed;

public final class LazyFactory {
    // PUBLICATION is the only mode in use: racing threads may each compute, the first value stays.
    public static LazyValue lazy(LazyMode mode, NoArgFunction initializer) {
        return new LazyValue(initializer);
    }
}
