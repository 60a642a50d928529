/*
 * A callable that is both a DescriptorAccessor and a CallableAccessor, invoked through call.
 */
package unnamed;

public interface CallableValue extends DescriptorAccessor, CallableAccessor {
    Object call();
}
