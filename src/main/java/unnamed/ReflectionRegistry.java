/*
 * One shared instance in factory; property returns its argument itself, unchanged.
 */
package unnamed;

public final class ReflectionRegistry {
    public static final ReflectionRegistry factory = new ReflectionRegistry();

    public PropertyHandle property(PropertyRef property) {
        return property;
    }
}
