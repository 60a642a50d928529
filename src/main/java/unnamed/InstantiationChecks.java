/*
 * Reflection check that reports why a class cannot be constructed.
 */
package unnamed;

import java.lang.reflect.Modifier;

public final class InstantiationChecks {
    // A message saying why the type cannot be instantiated, or null when it can.
    public static String checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        // An interface's modifiers also carry the abstract bit, so this test must run first or
        // interfaces would get the abstract-class message.
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Interface name: " + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Class name: " + type.getName();
        }
        return null;
    }
}
