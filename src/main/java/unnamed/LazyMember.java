/*
 * Base class holding a Context whose Types supplies a default type; the nested classes only carry
 * references and compute nothing.
 */
package unnamed;

public class LazyMember {
    public final Context context;

    public LazyMember(Context context) {
        this.context = context;
    }

    public static final class Context {
        public final Types types;

        public Context(Types types) {
            this.types = types;
        }
    }

    public interface Types {
        Object defaultType();
    }
}
