/*
 * Marker interface for the classifiers that DeclarationScope lookups return.
 */
package unnamed;

public interface ClassifierDeclaration {
}
