/*
 * Initializer for a LazyValue that asks the owner's container to find the owner's callable; kind 0
 * looks up the plain callable and any other kind the default-arguments one.
 */
package unnamed;

public final class LazyInitializer implements NoArgFunction {
    public final LazyCallable owner;
    public final int kind;

    public LazyInitializer(LazyCallable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.container.findCallable(owner, false);
            default:
                // The callable that fills in default arguments.
                return owner.container.findCallable(owner, true);
        }
    }
}
