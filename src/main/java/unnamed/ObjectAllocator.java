/*
 * Creates an instance of a raw class. Subclasses decide how and may throw any exception.
 */
package unnamed;

public abstract class ObjectAllocator {
    public abstract Object newInstance(Class rawType) throws Exception;
}
