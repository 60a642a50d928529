/*
 * Single-method test on an Identifier, so a lambda can implement it, as NameFilters.ALL does.
 */
package unnamed;

public interface NamePredicate {
    boolean test(Identifier name);
}
