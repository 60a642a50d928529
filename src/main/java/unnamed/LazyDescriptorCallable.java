/*
 * Callable whose main value is created lazily in PUBLICATION mode through LazyFactory. Each
 * constructor creates two lazy values, with initializer kinds 0 and 1, and stores the first in
 * lazyDescriptor. getCallableDescriptor, invoke and getTypeInfo all read that stored value, and
 * invoke also calls it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class LazyDescriptorCallable extends LazyCallable implements CallableDescriptor {
    public final Object lazyDescriptor;

    public LazyDescriptorCallable(CallableOwner container, String name, String signature, Object rawBoundReceiver) {
        super(container, name, signature, rawBoundReceiver);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(signature, "signature");

        LazyMode mode = LazyMode.PUBLICATION;

        lazyDescriptor = LazyFactory.lazy(
            mode,
            new LazyInitializer(this, 0)
        );

        LazyFactory.lazy(
            mode,
            new LazyInitializer(this, 1)
        );
    }

    /**
     * Builds from an existing descriptor, which goes to the base class; the lazy values are set up
     * the same way as in the name-and-signature constructor.
     */
    public LazyDescriptorCallable(CallableOwner container, DescriptorHolder descriptor) {
        super(container, descriptor);
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");

        LazyMode mode = LazyMode.PUBLICATION;

        lazyDescriptor = LazyFactory.lazy(
            mode,
            new LazyInitializer(this, 0)
        );

        LazyFactory.lazy(
            mode,
            new LazyInitializer(this, 1)
        );
    }

    @Override
    public final DescriptorAccessor getCallableDescriptor() {
        return ((CallableValue) ((LazyValue) lazyDescriptor).getValue());
    }

    @Override
    public final Object invoke() {
        return ((CallableValue) ((LazyValue) lazyDescriptor).getValue()).call();
    }

    @Override
    public final CallableAccessor getTypeInfo() {
        return ((CallableValue) ((LazyValue) lazyDescriptor).getValue());
    }
}
