/*
 * The three kinds of name the code tells apart.
 */
package unnamed;

public enum NameKind {
    CLASS, PACKAGE, LOCAL
}
