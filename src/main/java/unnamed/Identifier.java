/*
 * Wraps a string so two identifiers are equal, and hash alike, exactly when their values are
 * equal; unlike DocKey it has no ordering.
 */
package unnamed;

public final class Identifier {
    public final String value;

    public Identifier(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && value.equals(((Identifier) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
