/*
 * Anything that exposes its name as an Identifier.
 */
package unnamed;

public interface NamedDeclaration {
    Identifier getName();
}
