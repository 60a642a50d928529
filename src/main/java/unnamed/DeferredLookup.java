/*
 * Produces a value on demand for a LazyMember. Kind 0 builds the member's annotation set from a
 * single deprecation-style warning. Every other kind returns the default type from the owner's
 * type context.
 */
package unnamed;

import java.util.List;

public final class DeferredLookup implements NoArgFunction {
    /**
     * Chooses the branch in invoke. Only 0 is special, and all other values use the default
     * branch.
     */
    public final int kind;
    public final LazyMember owner;

    public DeferredLookup(LazyMember ownerValue, int kindValue) {
        this.kind = kindValue;
        this.owner = ownerValue;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                List compatibilityWarnings = ListUtils.ofNonNull(AnnotationFactory.deprecated(owner.context.types,
                        "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                        "", "WARNING"));
                // When the list is empty, the shared EMPTY set is returned instead of a new
                // AnnotationList.
                return compatibilityWarnings.isEmpty() ? AnnotationSets.EMPTY : new AnnotationList(compatibilityWarnings, 0);
            }
            default: {
                // Read from owner.context at call time rather than when the lookup is built.
                return owner.context.types.defaultType();
            }
        }
    }

}
