/*
 * Tests lazily computed reflection helpers: DeferredLookup over a LazyMember, a scope that derives
 * variable and function names from its contributed descriptors, and a callable that looks up its
 * target only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ReflectionPartsTest {
    @Test
    public void deferredLookupGivesTheWarningOrTheDefaultType() {
        // The context supplies "Any" on demand. DeferredLookup mode 0 is expected to give one
        // annotation map with level WARNING, and mode 1 the supplied value.
        LazyMember member = new LazyMember(new LazyMember.Context(() -> "Any"));
        List annotations = (List) new DeferredLookup(member, 0).invoke();
        assertEquals(1, annotations.size());
        assertEquals("WARNING", ((Map) annotations.get(0)).get("level"));
        assertEquals("Any", new DeferredLookup(member, 1).invoke());
        // Without a supplier, mode 0 is expected to yield the shared empty annotation set.
        assertSame(AnnotationSets.EMPTY, new DeferredLookup(new LazyMember(new LazyMember.Context(null)), 0).invoke());
    }

    @Test
    public void scopeCollectsNamesOfItsDescriptorsAndFindsNothing() {
        Identifier x = new Identifier("x");
        Identifier f = new Identifier("f");
        EmptyScopeBase scope = new EmptyScopeBase() {
            // each declaration makes its own name: equal names, not the same object
            @Override
            public Collection getContributedDescriptors(DeclarationKindFilter kindFilter, NamePredicate nameFilter) {
                // VARIABLES yields x and any other filter yields f. The string entry is expected
                // to be skipped and the duplicate declaration to merge into one name.
                NamedDeclaration declaration = () -> new Identifier(kindFilter == DeclarationKindFilter.VARIABLES ? "x" : "f");
                return Arrays.asList(declaration, "not a declaration", declaration);
            }
        };
        assertEquals(Collections.singleton(x), scope.getVariableNames());
        assertEquals(Collections.singleton(f), scope.getFunctionNames());
        // Lookups by name are expected to find nothing in this scope.
        assertTrue(scope.getVariables(x, null).isEmpty());
    }

    @Test
    public void lazyCallableFindsItsCallableOnce() {
        int[] lookups = new int[1];
        // The owner counts its lookups and returns a callable that reports the requested
        // callable's name.
        CallableOwner owner = (callable, withDefaults) -> {
            lookups[0]++;
            return () -> callable.name + "()";
        };
        LazyDescriptorCallable callable = new LazyDescriptorCallable(owner, "run", "run()V", null);
        assertEquals("run()", callable.invoke());
        assertEquals("run()", callable.invoke());
        // Two invokes lead to one lookup, so the found callable is kept after the first call.
        assertEquals(1, lookups[0]);
    }
}
