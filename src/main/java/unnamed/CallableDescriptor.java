/*
 * Interface that exposes a callable's descriptor, its type info and an invoke method.
 */
package unnamed;

public interface CallableDescriptor {
    DescriptorAccessor getCallableDescriptor();

    Object invoke();

    CallableAccessor getTypeInfo();
}
