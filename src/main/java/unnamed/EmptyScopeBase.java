/*
 * Base scope that contributes no declarations: every lookup returns EmptyItems.INSTANCE or null.
 * The variable and function name sets are built from getContributedDescriptors, so a subclass that
 * overrides it gets matching name sets. getClassifierNames returns null rather than an empty set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class EmptyScopeBase implements DeclarationScope {
    @Override
    public Set getVariableNames() {
        // Collects the names of contributed variable descriptors into an insertion-ordered set
        // that drops duplicates and skips items that are not NamedDeclaration. With the base
        // getContributedDescriptors the result is empty.
        Iterable allVariables = getContributedDescriptors(DeclarationKindFilter.VARIABLES, NameFilters.ALL);
        LinkedHashSet variableNames = new LinkedHashSet();
        Iterator iterator = allVariables.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof NamedDeclaration) {
                Identifier name = ((NamedDeclaration) item).getName();
                KotlinChecks.checkNotNullValue(name, "getName(...)");
                variableNames.add(name);
            }
        }
        return variableNames;
    }

    @Override
    public Collection getFunctions(Identifier name, LookupSite location) {
        KotlinChecks.checkNotNullParameter(name, "name");
        return EmptyItems.INSTANCE;
    }

    @Override
    public Collection getContributedDescriptors(DeclarationKindFilter kindFilter, NamePredicate nameFilter) {
        KotlinChecks.checkNotNullParameter(kindFilter, "kindFilter");
        return EmptyItems.INSTANCE;
    }

    @Override
    public Collection getVariables(Identifier name, LookupLocationRef location) {
        KotlinChecks.checkNotNullParameter(name, "name");
        return EmptyItems.INSTANCE;
    }

    @Override
    public ClassifierDeclaration getContributedClassifier(Identifier name, LookupLocationRef location) {
        KotlinChecks.checkNotNullParameter(name, "name");
        KotlinChecks.checkNotNullParameter(location, "location");
        // No classifier is ever found here, so callers must handle a null result.
        return null;
    }

    @Override
    public Set getClassifierNames() {
        return null;
    }

    @Override
    public Set getFunctionNames() {
        // Follows the same steps as getVariableNames but filters to function descriptors.
        Iterable allFunctions = getContributedDescriptors(DeclarationKindFilter.FUNCTIONS, NameFilters.ALL);
        LinkedHashSet functionNames = new LinkedHashSet();
        Iterator iterator = allFunctions.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof NamedDeclaration) {
                Identifier name = ((NamedDeclaration) item).getName();
                KotlinChecks.checkNotNullValue(name, "getName(...)");
                functionNames.add(name);
            }
        }
        return functionNames;
    }
}
