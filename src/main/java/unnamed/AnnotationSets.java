/*
 * Shared empty annotation list with kind 0, backed by Java's immutable empty list.
 */
package unnamed;

import java.util.Collections;

public final class AnnotationSets {
    public static final AnnotationList EMPTY = new AnnotationList(Collections.emptyList(), 0);
}
