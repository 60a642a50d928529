/*
 * ALL is a NamePredicate that accepts every name.
 */
package unnamed;

public final class NameFilters {
    public static final NamePredicate ALL = name -> true;
}
