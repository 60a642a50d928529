/*
 * Immutable value with all four fields set once; ReflectionRegistry.property hands the same
 * instance back as a PropertyHandle.
 */
package unnamed;

// A property by owner class, name and getter signature.
public final class PropertyRef implements PropertyHandle {
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public PropertyRef(Class owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
