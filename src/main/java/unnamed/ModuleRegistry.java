/*
 * Records each registered module name once and appends each new name to a comma-separated list
 * that starts with goog.exo.core, so registering "a" twice yields "goog.exo.core, a".
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet modules = new HashSet();
    public static String moduleList = "goog.exo.core";

    public static synchronized void register(String moduleName) {
        if (modules.add(moduleName)) {
            moduleList += ", " + moduleName;
        }
    }
}
