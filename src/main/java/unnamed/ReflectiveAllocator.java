/*
 * Creates instances by reflectively invoking a stored method on a target, with the requested class
 * as the only argument, once the class passes an instantiability check.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends ObjectAllocator {
    public final Method method;
    public final Object target;

    public ReflectiveAllocator(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public final Object newInstance(Class rawType) throws IllegalAccessException, InvocationTargetException {
        String problem = InstantiationChecks.checkInstantiable(rawType);
        // A non-null result describes why the type cannot be created, and it becomes the message
        // of an AssertionError instead of the method being invoked.
        if (problem != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + problem);
        }

        return this.method.invoke(
            this.target,
            new Object[]{rawType}
        );
    }
}
