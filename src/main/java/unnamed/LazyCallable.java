/*
 * Holds the lookup data for one callable: either a name and signature with an optional bound
 * receiver, or a descriptor holder. Each constructor leaves the other form's fields null.
 * LazyInitializer passes the whole object to the container to find the callable.
 */
package unnamed;

// A callable found in its container by name and signature, or given by its descriptor.
public abstract class LazyCallable {
    public final CallableOwner container;
    public String name;
    public String signature;
    public Object boundReceiver;
    public DescriptorHolder descriptor;

    public LazyCallable(CallableOwner container, String name, String signature, Object boundReceiver) {
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
    }

    public LazyCallable(CallableOwner container, DescriptorHolder descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
