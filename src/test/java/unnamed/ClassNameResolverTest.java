/*
 * Builds a small string table and name table, and checks how a name entry is turned into a path.
 * Each entry holds a parent index, with -1 for none, plus a string index and a kind. The resolver
 * follows the parents up to the root: package parts are joined with "/" and class parts with ".",
 * and only entries of kind LOCAL count as local names.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class ClassNameResolverTest {
    @Test
    public void joinsPackagePartsWithSlashesAndClassPartsWithDots() {
        ClassNameResolver resolver = new ClassNameResolver(new StringTable(Arrays.asList("a", "b", "C", "D", "L")),
                new QualifiedNameTable(Arrays.asList(
                        new QualifiedName(-1, 0, NameKind.PACKAGE),
                        new QualifiedName(0, 1, NameKind.PACKAGE),
                        new QualifiedName(1, 2, NameKind.CLASS),
                        new QualifiedName(2, 3, NameKind.CLASS),
                        new QualifiedName(3, 4, NameKind.LOCAL))));
        // Tracing entry 3: D (class), then parent C (class), then b (package), then a (package, no
        // parent), which gives "a/b/C.D".
        assertEquals("a/b/C.D", resolver.getQualifiedName(3));
        assertFalse(resolver.isLocalName(3));
        assertTrue(resolver.isLocalName(4));
    }
}
