/*
 * Empty marker interface, used as the type of LazyCallable's descriptor field.
 */
package unnamed;

public interface DescriptorHolder {
}
