/*
 * Each parser is built on first value access and then reused; the resolver is given this provider.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SerializerProvider {
    public final Lazy fixedLengthMaskParser = LazyKt.lazy(FixedLengthMaskParser::new);
    public final Lazy maskTemplateResolver = LazyKt.lazy(() -> new MaskTemplateResolver(this));
}
