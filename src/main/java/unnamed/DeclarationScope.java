/*
 * Lookup interface over a scope's declarations: it gives sets of variable, function and classifier
 * names, and searches by name with a lookup location. getContributedDescriptors filters by
 * declaration kind and by a name predicate.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface DeclarationScope {
    Set getVariableNames();

    Collection getFunctions(Identifier name, LookupSite location);

    Collection getContributedDescriptors(DeclarationKindFilter kindFilter, NamePredicate nameFilter);

    Collection getVariables(Identifier name, LookupLocationRef location);

    ClassifierDeclaration getContributedClassifier(Identifier name, LookupLocationRef location);

    Set getClassifierNames();

    Set getFunctionNames();
}
