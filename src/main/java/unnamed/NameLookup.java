/*
 * Looks up, by int index, a local flag, a qualified name or a plain string.
 */
package unnamed;

public interface NameLookup {
    boolean isLocalName(int index);

    String getQualifiedName(int index);

    String getString(int index);
}
