/*
 * Chooses whether a scope query returns variables or functions.
 */
package unnamed;

public enum DeclarationKindFilter {
    VARIABLES, FUNCTIONS
}
